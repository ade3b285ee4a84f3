package aero.panasonic.inflight.services.data.fs.volley;

import aero.panasonic.inflight.services.utils.HostNameManager;
import aero.panasonic.inflight.services.utils.Log;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * A request to the air server that is answered with a JSON object. A subclass names its path, and its
 * method, headers and body where they differ from a plain GET; {@link #getRequest()} is the Volley request
 * that a {@link RequestQueue} submits, and its answer (or error code) goes to the listener.
 */
public abstract class JsonRequest {

    private static final String TAG = JsonRequest.class.getSimpleName();
    /** The error code of an answer that is no JSON object. */
    private static final int ERROR_BAD_RESPONSE = 4098;

    private final String requestId = UUID.randomUUID().toString();
    private JsonRequestListener listener;
    private StringRequest request;
    /** Whether the request is for the ground side; a subclass reads it when it forms its query. */
    protected boolean mGroundMode;
    private boolean shouldCache = true;

    public String getRequestId() {
        return requestId;
    }

    public JsonRequestListener getListener() {
        return listener;
    }

    /** Sets the listener; returns this request, whose getRequest() is what is submitted. */
    public JsonRequest setListener(JsonRequestListener listener) {
        this.listener = listener;
        return this;
    }

    public void setGroundMode(boolean groundMode) {
        this.mGroundMode = groundMode;
    }

    /** Whether Volley may answer the request from its cache; taken over when the request is made. */
    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
    }

    public int getMethod() {
        return Request.Method.GET;
    }

    /** The path on the air server, with its query. */
    protected abstract String getRequestPath();

    public Map<String, String> getHeaders() {
        return new HashMap<>();
    }

    public byte[] getBody() {
        return null;
    }

    /** The Volley request of this request, made once. */
    public synchronized StringRequest getRequest() {
        if (request == null) {
            String url = "https://" + HostNameManager.getAirServerHostName() + getRequestPath();
            request = new StringRequest(getMethod(), url, response -> {
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("request_id", requestId);
                    deliver(bundle, new JSONObject(response));
                } catch (JSONException e) {
                    fail(ERROR_BAD_RESPONSE);
                }
            }, error -> fail(error.networkResponse != null ? error.networkResponse.statusCode : ERROR_BAD_RESPONSE)) {
                @Override
                public Map<String, String> getHeaders() {
                    return JsonRequest.this.getHeaders();
                }

                @Override
                public byte[] getBody() {
                    return JsonRequest.this.getBody();
                }

                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }
            };
            request.setTag(requestId);
            request.setShouldCache(shouldCache);
        }
        return request;
    }

    private void deliver(Bundle bundle, JSONObject data) {
        if (listener != null) {
            listener.onDataReceived(bundle, data);
        }
    }

    private void fail(int errorCode) {
        if (listener != null) {
            listener.onError(errorCode);
        }
    }

    public static void printRequest(Request<?> request) {
        Log.v(TAG, "request " + request.getMethod() + " " + request.getUrl() + " tag=" + request.getTag());
    }
}
