/*
 * Chrome client installed by PacWebView.initialise. JavaScript alerts, confirms, prompts, progress
 * and custom views all defer to the WebChromeClient defaults, and only console output is handled
 * here.
 */
package aero.panasonic.inflight.services.jsbridgeinterface;

import aero.panasonic.inflight.services.utils.Log;

import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Default behaviour for a PacWebView JavaScript client;
 *
 */
class PacChromeClient extends WebChromeClient {
    private static String TAG = PacChromeClient.class.getSimpleName();

    @Override
    public boolean onJsAlert(WebView view, String url, String mesage, JsResult result) {

        return super.onJsAlert(view, url, mesage, result);

    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage cmsg) {

        Log.d(TAG, "JSConsole: " + cmsg.message());
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {

        return super.onJsConfirm(view, url, message, result);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {

        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {

        super.onShowCustomView(view, callback);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {

        return super.onJsPrompt(view, url, message, defaultValue, result);
    }

}
