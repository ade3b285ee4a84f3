package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.utils.Log;
import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class is for send the catalogLog to the server
 */
class CatalogLogRequest extends DataStringRequest {
	private static String TAG = CatalogLogRequest.class.getSimpleName();

	CatalogLogRequest(final int method, final String url, final Response.Listener<String> listener, final Response.ErrorListener errorListener) {
		super(method, url, listener, errorListener);
	}

	/*
	 * This method parses the Catalog entries and adds them to a JSONObject, which
	 * will be sent to the server.
	 *
	 * @param : map      -> its keys are the catalog entries, each one a JSON object string
	 *
	 * @return : JSONobj -> it is in string format, it contains the catalog list under params.catalogs
	 * */
	private static String buildCatalogPayload(final Map<String, String> map) {
		String catalogpostData = "";
		Log.v(TAG, "getPayload() " + map);
		try {

			JSONObject payload = new JSONObject();
			JSONObject params = new JSONObject();
			JSONArray catalog_list = new JSONArray();
			// Only the keys are used, each parsed as a JSON object; values are ignored. One
			// unparsable key makes the whole payload an empty string. Example: key {"id":1} gives
			// {"params":{"catalogs":[{"id":1}]}}.
			for (String key : map.keySet()) {
				Log.v(TAG, key);
				JSONObject cat_obj = new JSONObject(key);
				catalog_list.put(cat_obj);
			}
			params.put("catalogs", catalog_list);
			payload.put("params", params);
			catalogpostData = payload.toString();
		} catch (JSONException e) {
			Log.e(TAG, "Exception " + e.toString());
		}
		return catalogpostData;
	}

	@Override
	public byte[] getBody() throws AuthFailureError {
		Map<String, String> params = getParams();
		// A null or empty map yields a null body.
		if (params != null && params.size() > 0) {
			try {
				// The payload is built once for the log and again for the body.
				Log.v(TAG, "Post Params " + buildCatalogPayload(params).toString().getBytes("UTF-8"));
				return buildCatalogPayload(params).toString().getBytes("UTF-8");
			} catch (UnsupportedEncodingException uee) {
				Log.e(TAG, "Error " + uee.getMessage());
			}
		}
		return null;
	}

}
