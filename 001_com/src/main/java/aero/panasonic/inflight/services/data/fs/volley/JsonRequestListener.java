package aero.panasonic.inflight.services.data.fs.volley;

import android.os.Bundle;

import org.json.JSONObject;

/**
 * The listener of a {@link JsonRequest}: the answer as a JSON object, with a Bundle of the request's
 * id ("request_id").
 */
public interface JsonRequestListener extends RequestListener {
    void onDataReceived(Bundle bundle, JSONObject data);
}
