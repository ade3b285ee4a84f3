/*
 * Runnable that, when run, asks the owner's image loader for the asset URL and hands the result,
 * with its state, to an ImageResponseListener.
 */
package aero.panasonic.inflight.services.mediaplayer;

final class ImageRequest2 implements Runnable {

    final WidgetClickable owner;
    final AssetBitmapFile asset;
    final int state;

    ImageRequest2(WidgetClickable widgetClickable, AssetBitmapFile asset, int state) {
        this.owner = widgetClickable;
        this.asset = asset;
        this.state = state;
    }

    @Override
    public void run() {
        owner.imageLoader.get(asset.getUrl(), new ImageResponseListener(this));
    }
}
