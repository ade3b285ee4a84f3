/*
 * Posted by MediaPlayerWrapper.setDisplay so that addRendererView runs on the main looper thread.
 */
package aero.panasonic.inflight.services.mediaplayer;

final class RenderViewTask implements Runnable {
    private MediaPlayerWrapper owner;

    RenderViewTask(MediaPlayerWrapper wrapper) {
        owner = wrapper;
    }

    @Override
    public final void run() {
        owner.addRendererView();
    }
}
