/*
 * Fetches the list of news providers. toParcelable sends only the request type, with no ID, and
 * handleResponse parses a JSON array into ProviderV1 objects and posts the list, or a bad-response
 * error, to the listener through mHandler.
 */
package aero.panasonic.inflight.services.news;

import aero.panasonic.inflight.services.ifedataservice.aidl.LtnRequestParcelable;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

final class ProviderRequest extends RequestBase<NewsV1.ProviderRequestListener> {

    ProviderRequest(NewsController controller, NewsV1.ProviderRequestListener listener) {
        super(controller, RequestType.REQUEST_LTN_PROVIDER, listener);
    }

    @Override
    final void handleResponse(Bundle bundle) {
        final NewsV1.ProviderRequestListener listener = this.listener;
        if (listener != null) {
            try {
                String json = bundle.getString("KEY_RESPONSE_JSON_STRING");
                // The response must be a top-level array. A string holding a JSON object throws
                // JSONException and takes the error path below.
                JSONArray jsonArray = new JSONArray(json);
                final List<ProviderV1> providers = new ArrayList<>();
                // Array order is preserved; for example, two entries give two providers in the
                // same order.
                for (int i = 0; i < jsonArray.length(); i++) {
                    providers.add(ProviderV1.fromJson(jsonArray.optJSONObject(i)));
                }
                Runnable runnable = new Runnable() {
                    @Override
                    public void run () {
                        listener.onProviderReceived(providers);
                    }
                };
                // Posting means onProviderReceived runs on the looper chosen in executeAsync, not
                // on the thread that delivered the bundle.
                if (mHandler != null) {
                    mHandler.post(runnable);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // A malformed array is reported as LIVE_TEXT_NEWS_ERROR_BAD_RESPONSE, so the
                // listener never receives a partial provider list.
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
        // Only the request type is set, because the provider list takes no filter argument.
        LtnRequestParcelable parcelable = new LtnRequestParcelable();
        parcelable.setRequestType(mRequestType);
        return parcelable;
    }
}
