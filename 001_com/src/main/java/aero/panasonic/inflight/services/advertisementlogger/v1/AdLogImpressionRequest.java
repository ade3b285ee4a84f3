/*
 * Request that carries one AdvertisementItem to the ad logger service with the log-impression
 * request type. sendAsync hands the request to the controller, which either queues or sends it.
 * The controller then calls toParcelable to build the payload and setRequestId with the id the
 * service returns, and the handler passes any reply bundle to handleResponse.
 */
package aero.panasonic.inflight.services.advertisementlogger.v1;

import aero.panasonic.inflight.services.ifedataservice.aidl.adlogger.AdLoggerRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request that logs an advertisement impression through the controller.
 */
class AdLogImpressionRequest extends RequestBase {

    private static final String TAG = "a";

    private String mRequestId;
    /**
     * Same type as the one passed to the super constructor; toParcelable puts it into the
     * parcelable.
     */
    private RequestType mRequestType = RequestType.REQUEST_LOG_IMPRESSION;

    /**
     * A strong reference, unlike the weak one RequestBase keeps, so sendAsync reaches the
     * controller as long as this request is reachable.
     */
    private AdLoggerController controller;
    private AdvertisementItem item;

    public AdLogImpressionRequest(AdLoggerController controller, AdvertisementItem item) {
        super(controller, RequestType.REQUEST_LOG_IMPRESSION);
        this.controller = controller;
        this.item = item;
    }

    @Override
    final void setRequestId(String requestId) {
        this.mRequestId = requestId;
    }

    /**
     * Method to execute
     */
    public final void sendAsync() {
        Log.v(TAG, "executeAsyc()");
        if (controller != null) {
            controller.dispatchRequest(this);
        }
    }

    @Override
    final void handleResponse(Bundle bundle) {
        // Reads the "data_response" string. A null or empty string ends handling after the log
        // line.
        String responseString = bundle.getString("data_response");
        Log.v(TAG, "Session response: " + responseString);
        if (responseString != null && !responseString.equals("")) {
            JSONObject jsonResponse;

            try {
                // Malformed JSON throws JSONException, which is printed and otherwise ignored.
                jsonResponse = new JSONObject(responseString);
                Log.v(TAG, "Session response: " + responseString);
                if (jsonResponse.has("error")) {
                    JSONObject errors = jsonResponse.optJSONObject("error");
                    int errorCode = errors.optInt("code");
                    String errorStatus = errors.optString("text");
                } else {
                    Log.v(TAG, "processLogImpressionResponse(): " + jsonResponse.toString());

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    final AdLoggerRequestParcelable toParcelable() {
        // Builds a new parcelable from the request type and the item on each call.
        return new AdLoggerRequestParcelable(this.mRequestType, item);

    }

}
