/*
 * Runnable that carries a decoded poster bitmap and, when run, passes it to the poster listener of
 * the request that posted it.
 */
package aero.panasonic.inflight.services.extvmetadata;

import android.graphics.Bitmap;

final class PosterImageDelivery implements Runnable {
    private PosterImageRequest request;
    private Bitmap bitmap;

    PosterImageDelivery(final PosterImageRequest request, final Bitmap bitmap) {
        this.request = request;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        this.request.posterImageListener.onPosterImageReceived(bitmap);
    }
}
