/*
 * Requests a poster image for one station. The station id and optional dimension are set first.
 * toExtvMetadataRequestParcelable then looks up the poster URL in ImageUrlCache, so the cache must
 * already hold it or an empty string is sent. The reply carries a Bitmap under "data_response",
 * which is posted to the listener through PosterImageDelivery.
 */
package aero.panasonic.inflight.services.extvmetadata;

import aero.panasonic.inflight.services.ifedataservice.aidl.ExtvMetadataRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.graphics.Bitmap;
import android.os.Bundle;

final class PosterImageRequest extends RequestBase{
    private static final String TAG = "g";

    ExtvMetadataV1.PosterImageListener posterImageListener;
    /**
     * Stays null until a non-null dimension is set; the cache lookup then uses a default
     * ImageDimension.
     */
    private ImageDimension imageDimension = null;
    private int stationId;

    public PosterImageRequest(ExtvMetadataController serviceController, ExtvMetadataV1.PosterImageListener listener) {
        super(serviceController, RequestType.REQUEST_EXTV_METADATA_POSTER_IMAGE, listener);
        this.posterImageListener = listener;
    }

    @Override
    public void onExtvMetadataReceived(Bundle response) {
        Log.v(TAG, "onExtvMetadataReceived for Commissioning status: " + response);
        if (response.containsKey("data_response")) {
            Bitmap bitmap = response.getParcelable("data_response");
            post(new PosterImageDelivery(this, bitmap));
        } else {
            super.onExtvMetadataError(null);
        }
    }

    @Override
    protected Object parsingJson(String json) {
        // Replies are bitmaps rather than JSON, so there is nothing to parse.
        return null;
    }

    protected void setStationId(int stationId) {
        this.stationId = stationId;
    }

    @Override
    public ExtvMetadataRequestParcelable toExtvMetadataRequestParcelable() {
        final String url = ImageUrlCache.getInstance().getImageUrl(stationId, ImageKind.POSTER_IMAGE, imageDimension);
        return new ExtvMetadataRequestParcelable(RequestType.REQUEST_EXTV_METADATA_POSTER_IMAGE, stationId, url);
    }

    protected void setImageDimension(ImageDimension imageDimension) {
        // A null argument keeps the earlier dimension.
        if(imageDimension!= null) {
            this.imageDimension = imageDimension;
        }
    }

    @Override
    public void post(Runnable r) {
        super.post(r);
    }
}
