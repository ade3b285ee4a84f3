/*
 * Tracks the portal page's loading in a WebView and reports each stage as a local broadcast
 * carrying the URL: started, complete or error. onPageStarted arms a 10-second watchdog message on
 * LoadTimeoutHandler, and onPageFinished cancels it; if it fires first, an error is reported for
 * the last started URL. onReceivedError stamps lastErrorTime, which onPageFinished reads to drop a
 * completion report arriving within 300 ms of an error. releaseHandler clears pending watchdog
 * messages and turns the watchdog off for later loads.
 */
package aero.panasonic.inflight.services.shellapp;

import aero.panasonic.inflight.services.InFlightIntentExtras;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class PortalWebViewClient extends WebViewClient {

    private static String TAG = PortalWebViewClient.class.getSimpleName();
    /**
     * Time in milliseconds of the latest load error; starting at 0 lets the first finish event
     * pass the 300 ms check.
     */
    private long lastErrorTime = 0;
    private LoadTimeoutHandler timeoutHandler = null;
    /**
     * URL of the most recent onPageStarted, read by the watchdog when it fires, so a timeout
     * reports the page that was last started.
     */
    private String currentUrl = "";
    private Context mContext = null;

    final class LoadTimeoutHandler extends Handler {
        private PortalWebViewClient webViewClient;
        /**
         * Handler's no-argument constructor binds to the calling thread's Looper, so the client
         * must be created on a thread that has one.
         */
        private LoadTimeoutHandler() {
            super();
            this.webViewClient = PortalWebViewClient.this;
        }

        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1: // load started watchdog
                    Log.i(TAG, "We did not received an error or finish within 10 seconds of page started, going to simulate an error");
                    Bundle b = new Bundle();
                    // Broadcast ${EVENT_DATA_SHELLAPP_PORTAL_URL} to NAV shell
                    b.putString(InFlightIntentExtras.EVENT_DATA_SHELLAPP_PORTAL_URL.getKeyName(), webViewClient.currentUrl);
                    ShellAppEventBroadcaster.sendShellAppEvent(ShellAppV1Events.PORTAL_LOADING_ERROR.name(), b, mContext);
                    break;
                default:
                    Log.w(TAG, "Warning received unrecognised message, " + msg.what);

            }
        }
    }

    public PortalWebViewClient(Context mContext) {
        this.timeoutHandler = new LoadTimeoutHandler();
        this.mContext = mContext;
    }

    static String getTag() {
        return TAG;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true marks the navigation as handled here, so each link loads in this same
        // view and passes through onPageStarted again.
        view.loadUrl(url);
        return true;
    }

    /**
     * Example: an error at 1000 ms and a finish at 1200 ms give 1000 < 900, which is false, so no
     * completion is sent; a finish at 1400 ms gives 1000 < 1100 and is reported.
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        //we should ignore success messages if an error been recieved recently, as we may get both difficult to predict which comes first.
        //so ignore successful messages if we've seen a failure less than 300ms ago
        if (lastErrorTime < (System.currentTimeMillis() - 300)) {
            // The view must be an InFlightWebView; any other type makes this cast throw.
            InFlightWebView webviewsj = (InFlightWebView) view;
            if (webviewsj != null) {
                Log.i(TAG, "Portal ACK.." + webviewsj.isPortalAcknowledged());
                // Only an unacknowledged portal produces a completion event; once the portal has
                // acknowledged, later page finishes broadcast nothing.
                if (!webviewsj.isPortalAcknowledged()) {
                    //portal not ACKed , must be initial load
                    Log.i(TAG, "onPageFinished() :  " + String.valueOf(url));

                    Bundle b = new Bundle();
                    // Broadcast ${EVENT_DATA_SHELLAPP_PORTAL_URL} to NAV shell
                    b.putString(InFlightIntentExtras.EVENT_DATA_SHELLAPP_PORTAL_URL.getKeyName(), url);
                    ShellAppEventBroadcaster.sendShellAppEvent(ShellAppV1Events.PORTAL_LOADING_COMPLETE.name(), b, mContext);
                }
            }
        }

        // Cancels every pending watchdog message whether or not the completion was dropped, so a
        // finished load does not also raise a timeout error.
        if (timeoutHandler != null) {
            timeoutHandler.removeMessages(1);
        }

        super.onPageFinished(view, url);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode,
                                String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        // Read by onPageFinished to suppress a completion that follows this error within 300 ms.
        this.lastErrorTime = System.currentTimeMillis();
        Bundle b = new Bundle();
        // Broadcast FAILING_URL to NAV shell
        b.putString(InFlightIntentExtras.EVENT_DATA_SHELLAPP_PORTAL_URL.getKeyName(), failingUrl);
        ShellAppEventBroadcaster.sendShellAppEvent(ShellAppV1Events.PORTAL_LOADING_ERROR.name(), b, mContext);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        Log.i(TAG, "onPageStarted() :  " + String.valueOf(url));
        currentUrl = url;

        // Each page start queues its own delayed message; one removeMessages(1) in onPageFinished
        // clears all of them together.
        if (timeoutHandler != null) {
            //start the timeout clock, if no load complete/failure within 10 seconds then simulate a loading error.
            timeoutHandler.sendEmptyMessageDelayed(1, 10000); //removed by onPageFinished
        }

        Bundle b = new Bundle();
        // Broadcast Portal LOADING URL to NAV shell
        b.putString(InFlightIntentExtras.EVENT_DATA_SHELLAPP_PORTAL_URL.getKeyName(), url);
        ShellAppEventBroadcaster.sendShellAppEvent(ShellAppV1Events.PORTAL_LOADING_STARTED.name(), b , mContext);

        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onScaleChanged(WebView view, float oldScale, float newScale) {
        Log.i(TAG, "Webview scale changed from " + oldScale + " to " + newScale);
        InFlightWebView iwwebview = (InFlightWebView) view;
        if (iwwebview != null) {
            // Passes only the new scale on to the web view.
            iwwebview.onScaleChanged(newScale);
        }
        super.onScaleChanged(view, oldScale, newScale);
    }

    /**
     * Once the field is null, later page starts arm no watchdog and page finishes skip the cancel;
     * any exception here is only logged.
     */
    protected final void releaseHandler() {
        try {
            if (timeoutHandler != null) {
                timeoutHandler.removeCallbacksAndMessages(null);
                timeoutHandler = null;
            }
        } catch (Exception e) {
            Log.e(TAG, "Error while clearing WebviewClient. " + e.getMessage());
        }

    }

}
