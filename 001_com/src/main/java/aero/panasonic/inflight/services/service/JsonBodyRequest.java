/*
 * A DataStringRequest that sends its params as a JSON object nested under "params", with content
 * type application/json; for example, {"lang":"en"} becomes {"params":{"lang":"en"}}.
 */
package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.utils.Log;
import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONObject;

class JsonBodyRequest extends DataStringRequest {

	private static String TAG = JsonBodyRequest.class.getSimpleName();

	JsonBodyRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
		super(method, url, listener, errorListener);
	}

	/**
	 * Values are stored as JSON strings exactly as given; a failure while building is logged and
	 * leaves the empty string, which getBody turns into an empty byte array.
	 */
	private static String buildJsonBody(Map<String, String> params) {
		String postParams = "";
		try {
			JSONObject postParam = new JSONObject();
			JSONObject jsonParams = new JSONObject();
			for (Map.Entry<String, String> entry : params.entrySet()) {
				jsonParams.put(entry.getKey(), entry.getValue());
			}
			postParam.put("params", jsonParams);
			postParams = postParam.toString();
		} catch (Exception e) {
			Log.e(TAG, "Exception " + e.toString());
		}
		return postParams;
	}

	@Override
	public byte[] getBody() throws AuthFailureError {

		Map<String, String> params = getParams();
		// No params means a null body, so the request goes out without content.
		if (params != null && params.size() > 0) {
			try {
				Log.v(TAG, "Post Params " + buildJsonBody(params));
				return buildJsonBody(params).toString().getBytes("UTF-8");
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
