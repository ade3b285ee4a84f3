/*
 * Abstract JSON request base that installs one internal response listener when it is constructed
 * and passes its results on to an optional AdLoggedListener. A JSON reply that holds an "error"
 * object becomes an error callback with that object's "code", or the fixed code 4098 when no code
 * is present. Any other reply is passed whole to onAdLogged. Subclasses supply the HTTP method and
 * the request path.
 */
package aero.panasonic.inflight.services.advertisementlogger.request;

import aero.panasonic.inflight.services.data.fs.volley.JsonRequest;
import aero.panasonic.inflight.services.data.fs.volley.JsonRequestListener;
import aero.panasonic.inflight.services.data.fs.volley.RequestListener;
import aero.panasonic.inflight.services.utils.Log;

import android.os.Bundle;

import org.json.JSONObject;

/**
 * Base Ad Logger request
 *
 */
public abstract class AdLoggerBaseRequest extends JsonRequest {

    private static final String TAG = "AdLoggerBaseRequest";

    /**
     * Created once per instance in the constructor and handed to setListener, so every reply to
     * this request passes through it.
     */
    private final JsonRequestListener responseListener;
    /**
     * AdLoggedListener instance
     */
    private AdLoggerBaseRequest.AdLoggedListener adLoggedListener;
    
    public AdLoggerBaseRequest() {
        responseListener = new JsonRequestListener() {
            @Override
            public final void onDataReceived(Bundle responseBundle, JSONObject jsonResponse) {
                Log.v(AdLoggerBaseRequest.TAG, "onDataReceived: " + jsonResponse.toString());

                // With no AdLoggedListener set, the reply is only logged. The field is read at
                // callback time, so a listener set after construction still gets the reply.
                if (AdLoggerBaseRequest.this.adLoggedListener != null) {
                    if (jsonResponse.has("error")) {
                        // Replaces the reply with its nested error object. For example,
                        // {"error":{"code":12}} leads to onError(12).
                        jsonResponse = jsonResponse.optJSONObject("error");
                        if (jsonResponse.has("code")) {
                            // Here this is the anonymous listener, so the error goes through its
                            // onError below, which checks adLoggedListener for null again.
                            this.onError(jsonResponse.optInt("code"));
                        } else {
                            this.onError(4098);
                        }
                    } else {
                        AdLoggerBaseRequest.this.adLoggedListener.onAdLogged(jsonResponse);
                    }
                }
            }

            @Override
            public final void onError(int errorCode) {
                if (AdLoggerBaseRequest.this.adLoggedListener != null) {
                    AdLoggerBaseRequest.this.adLoggedListener.onError(errorCode);
                }
            }
        };
        setListener(responseListener);
    }

    /**
     * Set an AdLoggedListener to receive callbacks for this request
     */
    public AdLoggerBaseRequest setAdLoggedListener(final AdLoggerBaseRequest.AdLoggedListener listener) {
        // Returns this so the call can be chained after construction. Passing null stops further
        // callbacks.
        adLoggedListener = listener;
        return this;
    }

    @Override
    public abstract int getMethod();

    @Override
    protected abstract String getRequestPath();

    public interface AdLoggedListener extends RequestListener {
        void onAdLogged(JSONObject response);
    }
}
