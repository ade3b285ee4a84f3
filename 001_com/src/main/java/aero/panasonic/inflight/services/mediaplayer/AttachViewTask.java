/*
 * Runnable that setDisplay posts to the main-thread handler so attachSurfaceView, which edits the
 * view hierarchy, runs on the UI thread.
 */
package aero.panasonic.inflight.services.mediaplayer;

final class AttachViewTask
    implements Runnable {

    private SurfaceMediaPlayer outer;

    AttachViewTask(SurfaceMediaPlayer player) {

        super();
        outer = player;
    }

    @Override
    public final void run()
    {
        outer.attachSurfaceView();
    }
}
