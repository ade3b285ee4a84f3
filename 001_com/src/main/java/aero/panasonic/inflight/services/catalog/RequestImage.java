/*
 * Fetches one catalog image named by the URL in a FilterImage and hands the Bitmap, together with
 * that URL, to the image listener. The reply Bundle carries the Bitmap itself as a Parcelable, not
 * a JSON string, so no JSON parsing takes place.
 */
package aero.panasonic.inflight.services.catalog;

import aero.panasonic.inflight.services.utils.Log;

import android.graphics.Bitmap;
import android.os.Bundle;

public class RequestImage extends RequestBase<FilterImage, CatalogDataV1.ImageResponseListener> {

    private static final String TAG = RequestImage.class.getSimpleName();

    public RequestImage(CatalogDataV1.CatalogType catalogType, CatalogDataController catalogController, CatalogDataV1.ImageResponseListener listener) {
        super(RequestBase.getRequestType(catalogType, RequestBase.CatalogRequestType.REQUEST_CATEGORY_IMAGE), catalogController, new FilterImage(), listener);
    }

    @Override
    public void cancel() {
        super.cancel();
    }

    @Deprecated
    @Override
    public void executeAsyc() {
        super.executeAsyc();
    }

    @Override
    public void executeAsync() {
        super.executeAsync();
    }

    @Override
    public void onResponse(Bundle data) {
        // Uses the same key as BUNDLE_DATA_RESPONSE; a Parcelable of another type makes this cast
        // throw ClassCastException.
        final Bitmap bitmap = (Bitmap) data.getParcelable("data_response");
        // Read from the filter when the reply arrives, so the listener gets the filter's current
        // URL.
        final String imageUrl = getFilter().getImageUrl();

        // A missing bitmap or an empty URL ends here with no callback, not even onError.
        if (bitmap != null && imageUrl != null && !imageUrl.equals("")) {
            Log.v(TAG, "" + bitmap.getWidth() + " X " + bitmap.getHeight() + ", " + imageUrl);

            // proxy listener
            post(new Runnable() {
                @Override
                public void run() {
                    CatalogDataV1.ImageResponseListener listener = getListener();
                    if (listener != null) {
                        // The URL is passed with the bitmap so the listener can tell which image
                        // request this reply answers.
                        listener.onCatalogDataImageReceived(imageUrl, bitmap);
                    }
                }
            });
        }
    }
}
