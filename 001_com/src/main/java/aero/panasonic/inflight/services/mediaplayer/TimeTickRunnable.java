/*
 * Performs one tick of the once-a-second position loop that ClientEventPoster starts on
 * CURRENT_POSITION: it reschedules itself, then asks the player thread for the current position
 * while the player is playing.
 */
package aero.panasonic.inflight.services.mediaplayer;

import aero.panasonic.inflight.services.utils.Log;

import android.os.Bundle;
import android.os.Message;

final class TimeTickRunnable implements Runnable {
    private ClientEventPoster owner;

    TimeTickRunnable(ClientEventPoster owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        Log.v(owner.TAG, "Post TIME_GET_RUNNABLE");
        // Rescheduling comes first, so the loop keeps running while the player is paused; only the
        // null-player branch ends it by removing this repost.
        owner.handler.postDelayed(owner.timeTicker, 1000);
        Log.v(owner.TAG, "sendTimeUpdateToClientHandler()");
        if (owner.wrapper.getPlayer() == null) {
            owner.stopTimeUpdates();
            return;
        }
        if (owner.wrapper.getPlayerState().isPlaying()) {
            Bundle bundle = new Bundle();
            bundle.putInt("MESSAGE_TYPE", ExoPlayerHandlerThread.PlayerCommand.CURRENT_POSITION.ordinal());
            Message msg = new Message();
            msg.setData(bundle);
            owner.wrapper.getPlayerThread().sendRequest2(msg);
        }
    }
}
