/*
 * Parses a JSON message from a web view into a request. The request holds the method name, its
 * argument string, a uid and the InFlightWebView the message came from.
 */
package aero.panasonic.inflight.services.shellapp;

import aero.panasonic.inflight.services.utils.Log;

import org.json.JSONException;
import org.json.JSONObject;

class JsRequest
{
    private String uid;
    private String method;
    private String methodArguments;
    private boolean webviewObject;
    private InFlightWebView webView;

    public final String getUid() {
        return uid;
    }

    public final String getMethodArguments() {
        return methodArguments;
    }

    public final InFlightWebView getWebView() {
        return webView;
    }

    public final String getMethod() {
        return method;
    }

    public static JsRequest parse(String jsonMsg, InFlightWebView webView)
    {
        JsRequest retObj = new JsRequest();
        retObj.webView = webView;

        try
        {
            JSONObject js = new JSONObject(jsonMsg);

            // The method key is required. getString throws JSONException when it is missing, and
            // the catch below then makes parse return null, so callers must check for null.
            retObj.method = js.getString("method");

            // A missing optional key gives an empty string here, and false for webview_object.
            retObj.methodArguments = js.optString("method_arguments");
            retObj.uid = js.optString("uid");

            retObj.webviewObject = js.optBoolean("webview_object");
        }
        catch (JSONException ex)
        {
            Log.exception(ex);
            retObj = null;
        }

        return retObj;
    }
}
