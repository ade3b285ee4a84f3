/*
 * Builds the POST body for one analytics log entry. getBody reads the request's parameter map, and
 * buildAnalyticsPayload turns it into a JSON entry holding "type", an integer "timestamp" and a
 * "data" object. The keys copied into "data" depend on the "type" value, which is matched
 * case-insensitively against four AnalyticsType values; any other type leaves "data" empty. The
 * entry is wrapped in a one-element array and appended to a form-style string, which is encoded as
 * UTF-8. A null or empty map gives a null body.
 */
package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.analytics.AnalyticsType;
import aero.panasonic.inflight.services.utils.Log;
import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class extends a request for the Analytics logging
 */
class AnalyticsLogRequest extends DataStringRequest {
	private static final String TAG = AnalyticsLogRequest.class.getSimpleName();

	/**
	 * Passes everything to DataStringRequest unchanged; only the body is customised here.
	 */
	AnalyticsLogRequest(final int method, final String url, final Response.Listener<String> listener, final Response.ErrorListener errorListener) {
		super(method, url, listener, errorListener);
	}

	/**
	 * This method JSONifies and formats analytics data for logging purposes.
	 *
	 * @param analyticsParams the {@link Map String, String} object containing the
	 *                        analytics data to be processed
	 */
	private static String buildAnalyticsPayload(final Map<String, String> analyticsParams) {
		// Stays empty if a JSONException interrupts building or no timestamp is given, so the body
		// is then an empty string rather than null.
		String payload = "";

		JSONArray paramsArrayObj = new JSONArray();
		JSONObject paramsObj = new JSONObject();
		JSONObject dataObj = new JSONObject();
		// Stays "" when the map has no "type", so no branch below matches and "data" ends up as
		// {}.
		String typeVal = "";

		try {
			if (analyticsParams.get("type") != null) {
				typeVal = analyticsParams.get("type");
				paramsObj.put("type", typeVal);
			}
			if (analyticsParams.get("timestamp") != null) {
				// Parsed to an int so the JSON holds a number: "12345" becomes 12345, not "12345".
				paramsObj.put("timestamp", Integer.parseInt(analyticsParams.get("timestamp")));
			}
			// This branch compares against getAnalyticsType(), while the other three compare
			// against toString().
			if (AnalyticsType.SCREEN_CHANGE.getAnalyticsType().equalsIgnoreCase(typeVal)) {
				if (analyticsParams.get("param1") != null) {
					dataObj.put("requested_screen", analyticsParams.get("param1"));
				}
				if (analyticsParams.get("param2") != null) {
					dataObj.put("destination_screen", analyticsParams.get("param2"));
				}
				if (analyticsParams.get("requestedScreen") != null) {
					dataObj.put("current_screen", analyticsParams.get("requestedScreen"));
				}
				if (analyticsParams.get("destinationScreen") != null) {
					// Writes the same "requested_screen" key as "param1" above, so when both keys
					// are present this value replaces the param1 one.
					dataObj.put("requested_screen", analyticsParams.get("destinationScreen"));
				}

				if (analyticsParams.get("screenContent") != null) {
					dataObj.put("screen_content", analyticsParams.get("screenContent"));
				}

				if (analyticsParams.get("screenCategory") != null) {
					dataObj.put("screen_category", analyticsParams.get("screenCategory"));
				}

				if (analyticsParams.get("screenLanguageCode") != null) {
					dataObj.put("screen_language_code", analyticsParams.get("screenLanguageCode"));
				}

				if (analyticsParams.get("current_screen_duration") != null) {
					// Stored as an integer in the same way as the timestamp.
					dataObj.put("current_screen_duration", Integer.parseInt(analyticsParams.get("current_screen_duration")));
				}
			} else if (AnalyticsType.LANGUAGE_CHANGE.toString().equalsIgnoreCase(typeVal)) {
				if (analyticsParams.get("param1") != null) {
					dataObj.put("current_language", analyticsParams.get("param1"));
				}
				if (analyticsParams.get("param2") != null) {
					dataObj.put("requested_language", analyticsParams.get("param2"));
				}
			} else if (AnalyticsType.APPLICATION_STATE.toString().equalsIgnoreCase(typeVal)) {
				if (analyticsParams.get("param1") != null) {
					dataObj.put("app_name", analyticsParams.get("param1"));
				}
				if (analyticsParams.get("state") != null) {
					dataObj.put("state", analyticsParams.get("state"));
				}
			} else if (AnalyticsType.GAME_STATE.toString().equalsIgnoreCase(typeVal)) {
				if (analyticsParams.get("param1") != null) {
					dataObj.put("game_name", analyticsParams.get("param1"));
				}
				if (analyticsParams.get("state") != null) {
					dataObj.put("state", analyticsParams.get("state"));
				}
			}

			// "data" is attached even when empty, so every entry carries the key.
			paramsObj.put("data", dataObj);
			Log.v(TAG, "Analytics data: " + dataObj);

			// The array always holds exactly this one entry.
			paramsArrayObj.put(paramsObj);
			// Form-style body with the JSON appended as is, e.g.
			// client_timestamp=12345&logs=[{"type":"...","timestamp":12345,"data":{...}}]. A map
			// without "timestamp" leaves the payload empty.
			if (analyticsParams.get("timestamp") != null) {
				payload = "client_timestamp=" + Integer.parseInt(analyticsParams.get("timestamp")) + "&logs=" + paramsArrayObj;
			}
		} catch (JSONException ex) {
			Log.e(TAG, "JSONException : " + ex.toString());
		}

		return payload;
	}

	@Override
	public byte[] getBody() throws AuthFailureError {
		// The parameter map comes from getParams in the request hierarchy, and the whole body is
		// derived from it.
		Map<String, String> params = getParams();
		if (params != null && params.size() > 0) {
			try {
				// An empty payload becomes a zero-length byte array rather than null.
				return buildAnalyticsPayload(params).toString().getBytes("UTF-8");
			} catch (UnsupportedEncodingException uee) {
				Log.e(TAG, "Error " + uee.getMessage());
			}
		}
		// Reached for a null or empty map, or when UTF-8 encoding throws.
		return null;
	}
}
