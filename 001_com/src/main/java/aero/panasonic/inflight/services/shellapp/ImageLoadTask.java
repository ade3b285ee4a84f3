/*
 * Defers one image fetch: run() asks the SkinRenderer's current static loader to fetch url into
 * the bound target.
 */
package aero.panasonic.inflight.services.shellapp;

final class ImageLoadTask implements Runnable{
    private String url;
    private WidgetImageBinder target;

    ImageLoadTask(String url, WidgetImageBinder target) {
        this.url = url;
        this.target = target;
    }

    @Override
    public final void run() {
        SkinRenderer.imageLoader.get(url, target);
    }
}
