/*
 * A Runnable that, when run, passes its URL and listener to the imageLoader static in
 * SkinRenderer, reading that field at run time rather than at construction.
 */
package aero.panasonic.inflight.services.mediaplayer;

final class ImageLoadTask implements Runnable {

    private String url;
    private WidgetImageListener target;

    ImageLoadTask(String url, WidgetImageListener target) {
        this.url = url;
        this.target = target;
    }

    @Override
    public final void run() {
        SkinRenderer.imageLoader.get(url, target);
    }
}
