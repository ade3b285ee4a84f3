package aero.panasonic.inflight.services.mediaplayer;

import aero.panasonic.inflight.services.utils.Log;

/**
 * Posted to the client's handler after a PA ends. Any exception from play is logged, not
 * thrown.
 */
final class PlayAfterLoadTask implements Runnable {
    private SystemEventListener2 listener;

    PlayAfterLoadTask(SystemEventListener2 listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        try {
            this.listener.client.play();
        } catch (Exception e) {
            Log.e(MediaControllerCore.TAG, "Error while calling play after load after PA " + e.getMessage());
            Log.exception(e);
        }
    }
}
