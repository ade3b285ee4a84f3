/*
 * A DataStringRequest whose POST body is a JSON object that maps each param key to the JSON array
 * parsed from its string value, sent as application/json. For example, params {"ids": "[1,2]"}
 * yield the body {"ids":[1,2]}.
 */
package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.utils.Log;
import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

class JsonArrayBodyRequest extends DataStringRequest {

	private static String TAG = JsonArrayBodyRequest.class.getSimpleName();

	JsonArrayBodyRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
		super(method, url, listener, errorListener);
	}

	/**
	 * If any value is not JSON array text, the exception is logged and the empty string is
	 * returned, so getBody sends an empty body rather than a partial one.
	 */
	private static String buildJsonArrayBody(Map<String, String> params) {
		String postParams = "";
		try {
			JSONObject postParam = new JSONObject();
			for (Map.Entry<String, String> entry : params.entrySet()) {
				postParam.put(entry.getKey(), new JSONArray(entry.getValue()));
			}
			postParams = postParam.toString();
		} catch (Exception e) {
			Log.e(TAG, "Exception " + e.toString());
		}
		return postParams;
	}

	@Override
	public byte[] getBody() throws AuthFailureError {

		Map<String, String> params = getParams();
		// A null or empty params map yields a null body, so the request is sent without content.
		if (params != null && params.size() > 0) {
			try {
				Log.v(TAG, "Post Params " + buildJsonArrayBody(params));
				return buildJsonArrayBody(params).toString().getBytes("UTF-8");
			} catch (UnsupportedEncodingException uee) {
				Log.e(TAG, "Error " + uee.getMessage());
			}
		}
		return null;
	}


	@Override
	public String getBodyContentType() {
		return "application/json";
	}
}
