/*
 * Runnable carrying a decoded synopsis bitmap. When run, it passes the bitmap to the synopsis
 * image listener of the request that posted it.
 */
package aero.panasonic.inflight.services.extvmetadata;

import android.graphics.Bitmap;

final class SynopsisImageDelivery implements Runnable {
    private SynopsisImageRequest request;
    private Bitmap bitmap;

    SynopsisImageDelivery(final SynopsisImageRequest request,final Bitmap bitmap) {
        this.request = request;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        this.request.synopsisImageListener.onSynopsisImageReceived(bitmap);
    }
}
