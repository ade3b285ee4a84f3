/*
 * Requests the category list for one provider. toParcelable sends the request type with
 * providerId, and handleResponse parses a JSON array of category objects into CategoryV1
 * instances. It then posts the finished list, or a bad-response error, to the listener on
 * mHandler's thread.
 */
package aero.panasonic.inflight.services.news;

import aero.panasonic.inflight.services.ifedataservice.aidl.LtnRequestParcelable;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

final class CategoriesRequest extends RequestBase<NewsV1.CategoriesRequestListener> {
    /**
     * Assigned by the caller before executeAsync and copied into the parcelable at submission.
     */
    String providerId;

    CategoriesRequest(NewsController controller, NewsV1.CategoriesRequestListener listener) {
        super(controller, RequestType.REQUEST_LTN_CATEGORIES, listener);
    }

    @Override
    final void handleResponse(Bundle bundle) {
        final NewsV1.CategoriesRequestListener listener = this.listener;
        if (listener != null) {
            try {
                String json = bundle.getString("KEY_RESPONSE_JSON_STRING");
                // The response must be a top-level JSON array. An empty array yields an empty list
                // that is delivered to the listener as a normal result, not as an error.
                JSONArray jsonArray = new JSONArray(json);
                final List<CategoryV1> categories = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Elements keep their array order; an array of three objects gives a
                    // three-item list.
                    categories.add(CategoryV1.fromJson(jsonArray.optJSONObject(i)));
                }
                // The list is fully built before posting, so the listener later runs on the
                // handler's looper with a complete list.
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        listener.onCategoriesReceived(categories);
                    }
                };
                if (mHandler != null) {
                    mHandler.post(runnable);
                }
            } catch (JSONException e) {
                // A parse failure is reported as LIVE_TEXT_NEWS_ERROR_BAD_RESPONSE rather than a
                // partial list.
                e.printStackTrace();
                ErrorResultNotifier errorResultNotifier = new ErrorResultNotifier(this,
                        NewsV1.Error.LIVE_TEXT_NEWS_ERROR_BAD_RESPONSE);
                if (mHandler != null) {
                    mHandler.post(errorResultNotifier);
                }
            }
        }
    }

    @Override
    protected final LtnRequestParcelable toParcelable() {
        LtnRequestParcelable parcelable = new LtnRequestParcelable();
        parcelable.setRequestType(mRequestType);
        parcelable.setProviderId(providerId);
        return parcelable;
    }
}
