package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.utils.Log;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * It will create the request's for items data.
 * IT will contain only array of items in the body.
 */

class ItemsRequest extends DataStringRequest {
	private static String TAG = ItemsRequest.class.getSimpleName();

	ItemsRequest(final int method, final String url, final Response.Listener<String> listener, final Response.ErrorListener errorListener) {
		super(method, url, listener, errorListener);
	}

	/**
	 * This method parses all the items of requests and creates the JSONObject.
	 * The response to the backend will be in String format of this JSONObject.
	 *
	 * @param : map      → holds under "params" the JSON array string of all the items
	 * @return : jsonobj  → String of all the item.
	 */

	private static String buildItemsPayload(final Map<String, String> map) {
		String itemspostData = "";
		try {
			JSONObject payload = new JSONObject();
			JSONObject params = new JSONObject();
			// entry may contains [item1,item2,item3].
			JSONArray items_list = new JSONArray(map.get("params"));
			params.put("items", items_list);
			payload.put("params", params);
			itemspostData = payload.toString();
		} catch (JSONException e) {
			// A parse failure yields an empty string, so getBody sends zero bytes rather than
			// null.
			Log.e(TAG, "Exception " + e.toString());
		}
		return itemspostData;
	}

	@Override
	public byte[] getBody() throws AuthFailureError {
		Map<String, String> params = getParams();
		// A null or empty map yields a null body.
		if (params != null && params.size() > 0) {
			try {
				Log.v(TAG, "Post Params " + buildItemsPayload(params).toString().getBytes("UTF-8"));
				return buildItemsPayload(params).toString().getBytes("UTF-8");
			} catch (UnsupportedEncodingException uee) {
				Log.e(TAG, "Error " + uee.getMessage());
			}
		}
		return null;
	}

	// the given policy is replaced by a fixed 60 second timeout without retries
	@Override
	public Request<?> setRetryPolicy(RetryPolicy retryPolicy) {
		// One attempt, waiting at most 60,000 ms. With zero retries the 1.0 backoff multiplier
		// never applies.
		retryPolicy = new DefaultRetryPolicy(60000, 0, 1.0F);
		return super.setRetryPolicy(retryPolicy);
	}
}
