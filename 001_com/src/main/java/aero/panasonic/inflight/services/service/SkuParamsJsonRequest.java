/*
 * A DataStringRequest that sends only the sku, adjustment and lang params, nested under "params"
 * in a JSON body, with adjustment converted to a JSON number. getBody returns null when there are
 * no params and otherwise returns the UTF-8 bytes of the built JSON. The content type is not
 * overridden here.
 */
package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.utils.Log;
import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class SkuParamsJsonRequest extends DataStringRequest {

    private static String TAG = SkuParamsJsonRequest.class.getSimpleName();

    SkuParamsJsonRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    /**
     * Keys are matched by prefix, so "sku1" and "sku2" both write the single "sku" field and the
     * one iterated last wins; keys with any other prefix are dropped. Example:
     * {"sku":"A1","adjustment":"-2","lang":"en"} gives
     * {"params":{"sku":"A1","adjustment":-2,"lang":"en"}}.
     */
    private static String buildParamsJson(Map<String, String> params) {
        String postParams = "";
        try {
            JSONObject postParam = new JSONObject();
            JSONObject jsonParams = new JSONObject();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getKey().startsWith("sku")) {
                    jsonParams.put("sku", entry.getValue());
                } else if (entry.getKey().startsWith("adjustment")) {
                    // Integer.parseInt throws NumberFormatException for non-numeric text; only
                    // JSONException is caught below, so that exception propagates out of getBody.
                    jsonParams.put("adjustment", Integer.parseInt(entry.getValue()));
                } else if (entry.getKey().startsWith("lang")) {
                    jsonParams.put("lang", entry.getValue());
                }
            }
            postParam.put("params", jsonParams);
            postParams = postParam.toString();
        } catch (JSONException e) {
            Log.e(TAG, "Exception " + e.toString());
        }
        return postParams;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {

        Map<String, String> params = getParams();
        if (params != null && params.size() > 0) {
            try {
                Log.v(TAG, "Post Params " + buildParamsJson(params));
                return buildParamsJson(params).toString().getBytes("UTF-8");
            } catch (UnsupportedEncodingException uee) {
                Log.e(TAG, "Error " + uee.getMessage());
            }
        }
        return null;
    }
}
