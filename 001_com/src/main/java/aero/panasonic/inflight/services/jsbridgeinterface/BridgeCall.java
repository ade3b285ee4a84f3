/*
 * Turns the JSON text a page sends through the bridge into a call object that holds the method
 * name, the argument text and the web view the call came from.
 */
package aero.panasonic.inflight.services.jsbridgeinterface;

import aero.panasonic.inflight.services.utils.Log;

import org.json.JSONException;
import org.json.JSONObject;

class BridgeCall {
	private String methodName;
    private String uid;

    private String methodArguments;
	private PacWebView webView;
    private boolean webViewObject;

    /**
     * Returns null when the text is not JSON or has no "method" key; the optional keys fall back
     * to an empty string or false, so a missing argument key gives "".
     */
    public static BridgeCall parse(String json, PacWebView webView) {
		BridgeCall ret = new BridgeCall();
		ret.webView = webView;

		try {
			JSONObject callJson = new JSONObject(json);
			ret.methodName = callJson.getString("method");
            ret.methodArguments = callJson.optString("method_arguments");
            ret.uid = callJson.optString("uid");
            ret.webViewObject = callJson.optBoolean("webview_object");

            return ret;
		}
		catch (JSONException e) {
			Log.exception(e);
		}

		return null;
	}
	
    public final String getMethodArguments() {
		return methodArguments;
	}

	public final PacWebView getWebView() {
		return webView;
	}

	public final String getMethod() {
		return methodName;
	}

}
