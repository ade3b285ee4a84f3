package aero.panasonic.inflight.services.mediaplayer;

import aero.panasonic.inflight.services.utils.Log;

/**
 * Requests realloc only if the state is still 4015 when the task runs. The bandwidth level is
 * updated first, so the request carries the current level.
 */
class ReallocTask implements Runnable {
    private static final String TAG = ReallocTask.class.getSimpleName();
    private MediaControllerCore player;

    protected ReallocTask(MediaControllerCore player) {
        this.player = player;
    }

    @Override
    public void run() {
        if (player.playbackState.getCurrentState() == 4015) {
            Log.d(TAG, "Calling Realloc in the thread");
            player.bandwidthRequester.updateBandwidthLevel(player.getBandwidthLevel());
            player.bandwidthRequester.requestRealloc(player.stateMachine.getCurrentState(), player.reallocContext);
        }
    }
}
