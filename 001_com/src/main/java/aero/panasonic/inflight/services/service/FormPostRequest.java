/*
 * Encodes the parameters returned by getParams as a URL-encoded form string (key=value pairs
 * joined by &) and sends it, as UTF-8 bytes, as the body of a Volley string request.
 */
package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.utils.Log;
import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Form Post request put all the parameters in Body for post request. 
 */
class FormPostRequest extends DataStringRequest {

	private static String TAG = FormPostRequest.class.getSimpleName();

	FormPostRequest(int method, String url,  Response.Listener<String> listener,
			Response.ErrorListener errorListener) {
		super(method, url, listener, errorListener);
	}
	
	/**
	 * Each key and value is URL-encoded as UTF-8 and followed by &, then the last & is cut off.
	 * For example, {a=x y, b=1} gives a=x+y&b=1, in the map's iteration order. Any exception is
	 * logged and gives an empty string.
	 */
	private static String buildParamString(Map<String, String> params) {
		StringBuilder encodedParams = new StringBuilder();
		String finalString = "";
		try {
			for (Map.Entry<String, String> entry : params.entrySet()) {
				encodedParams.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
				encodedParams.append("=");
				encodedParams.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
				encodedParams.append("&");
			}
			finalString = encodedParams.toString().substring(0,
					encodedParams.length() - 1);
		} catch (Exception e) {
			Log.e(TAG, "Exception "+e.toString());
		}
		return finalString;
	}

	@Override
	public byte[] getBody() throws AuthFailureError {
		// A null or empty map means no body is sent.
		Map<String, String> params = getParams(); 
		if (params != null && params.size() > 0) {
			try {
				Log.v(TAG, "Post Params "+ buildParamString(params));
				return buildParamString(params).toString().getBytes("UTF-8");
			} catch (UnsupportedEncodingException uee) {
				Log.e(TAG, "Error "+uee.getMessage());
				return null;
			}
		}
		return null;
	}

}
