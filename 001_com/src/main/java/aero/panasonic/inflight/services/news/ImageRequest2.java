/*
 * Requests an image by URL. toParcelable sends the request type and url, and handleResponse takes
 * the Bitmap and the returned URL from the result bundle and posts both to the listener through
 * mHandler.
 */
package aero.panasonic.inflight.services.news;

import aero.panasonic.inflight.services.ifedataservice.aidl.LtnRequestParcelable;
import aero.panasonic.inflight.services.utils.RequestType;

import android.graphics.Bitmap;
import android.os.Bundle;

final class ImageRequest2 extends RequestBase<NewsV1.LiveTextNewsImageRequestListener> {
    /**
     * Assigned before executeAsync; toParcelable copies it into the parcelable at submission.
     */
    String url;

    ImageRequest2(NewsController controller,
                 NewsV1.LiveTextNewsImageRequestListener listener) {
        super(controller, RequestType.REQUEST_LTN_IMAGE, listener);
    }

    @Override
    final void handleResponse(Bundle bundle) {
        final NewsV1.LiveTextNewsImageRequestListener listener = this.listener;
        if (listener != null) {
            // No parsing happens here, so there is no bad-response path while a listener exists.
            // The bitmap is whatever the bundle holds under this key, and it is null if the key is
            // absent.
            final Bitmap bitmap = bundle.getParcelable("KEY_RESPONSE_BITMAP");
            // The URL is passed back with the bitmap so a listener serving several image requests
            // can tell which image arrived.
            final String responseUrl = bundle.getString("KEY_URL");
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    listener.onLiveTextNewsImageReceived(bitmap, responseUrl);
                }
            };
            if (mHandler != null) {
                mHandler.post(runnable);
            }
        } else {
            // Without a listener, an ErrorResultNotifier is posted instead. It notifies only if
            // the request's listener is non-null when it runs.
            ErrorResultNotifier errorResultNotifier = new ErrorResultNotifier(this,
                    NewsV1.Error.LIVE_TEXT_NEWS_ERROR_BAD_RESPONSE);
            if (mHandler != null) {
                mHandler.post(errorResultNotifier);
            }
        }
    }

    @Override
    protected final LtnRequestParcelable toParcelable() {
        LtnRequestParcelable parcelable = new LtnRequestParcelable();
        parcelable.setRequestType(mRequestType);
        parcelable.setUrl(url);
        return parcelable;
    }
}
