package aero.panasonic.inflight.services.mediaplayer;

import aero.panasonic.inflight.services.utils.Log;

/**
 * Posted 90 s into a stall: requests realloc of the playlist's items only if the state is still 4015
 * when the task runs.
 */
class ReallocTask implements Runnable {
    private static final String TAG = ReallocTask.class.getSimpleName();
    private MediaControllerCore player;

    protected ReallocTask(MediaControllerCore player) {
        this.player = player;
    }

    @Override
    public void run() {
        if (player.bandwidthStateMachine.getCurrentState() == 4015) {
            Log.d(TAG, "Calling Realloc in the thread");
            player.mediaManagerWrapper.requestRealloc(player.playlistManager.getMediaItems(), player.mediaType);
        }
    }
}
