/*
 * Runnable that stop and reset post to the main thread; run reads the player's surfaceView field
 * into a local and does nothing further.
 */
package aero.panasonic.inflight.services.mediaplayer;

import android.view.SurfaceView;

final class SurfaceViewTask
    implements Runnable {

    private SurfaceMediaPlayer outer;

    SurfaceViewTask(SurfaceMediaPlayer player) {

        super();
        outer = player;
    }

    @Override
    public final void run() {
        SurfaceView view = outer.surfaceView;
    }
}
