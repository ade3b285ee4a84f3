package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.utils.Log;
import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * It will create the request's for params
 */
class ParamsRequest extends DataStringRequest {
	private static String TAG = ParamsRequest.class.getSimpleName();

	ParamsRequest(final int method, final String url, final Response.Listener<String> listener, final Response.ErrorListener errorListener) {
		super(method, url, listener, errorListener);
	}

	/**
	 * This method parses all the params of requests and creates the JSONObject.
	 * The response to the backend will be in String format of this JSONObject.
	 *
	 * @param : map      → it holds entry of pairs, each one is put under "params".
	 * @return : jsonobj  → String of all the params.
	 */
	private static String buildParamsPayload(final Map<String, String> map) {
		String paramspostData = "";
		try {
			JSONObject payload = new JSONObject();
			JSONObject params = new JSONObject();
			// Every value is stored as a JSON string, so {a=1} gives {"params":{"a":"1"}}, and
			// JSON text in a value arrives escaped, not nested. A null value leaves its key out.
			for (Map.Entry<String, String> entry : map.entrySet()) {
				params.put(entry.getKey(), entry.getValue());
			}
			payload.put("params", params);
			paramspostData = payload.toString();
		} catch (JSONException e) {
			Log.e(TAG, "Exception " + e.toString());
		}
		return paramspostData;
	}

	@Override
	public byte[] getBody() throws AuthFailureError {
		Map<String, String> params = getParams();
		// A null or empty map yields a null body.
		if (params != null && params.size() > 0) {
			try {
				// The payload is built once for the log and again for the body.
				Log.v(TAG, "Post Params " + buildParamsPayload(params));
				return buildParamsPayload(params).toString().getBytes("UTF-8");
			} catch (UnsupportedEncodingException uee) {
				Log.e(TAG, "Error " + uee.getMessage());
			}
		}
		return null;
	}
}
