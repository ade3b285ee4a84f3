/*
 * Web view client for the payment view that keeps every navigation inside the same view and runs a
 * page-load timer. onPageStarted records the URL and queues message 1 on TimeoutHandler, due 10000
 * ms later. onPageFinished removes any pending message 1, and clear drops all pending messages
 * along with the handler itself. When a message 1 arrives it is only logged, and other codes are
 * logged as warnings. onReceivedError records the time the error occurred.
 */
package aero.panasonic.inflight.services.payperview;

import aero.panasonic.inflight.services.jsbridgeinterface.PacWebViewClient;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.webkit.WebView;

class PaymentWebViewClient extends PacWebViewClient {

    /**
     * Uses the no-argument Handler constructor, so it binds to the Looper of the thread that
     * builds the client. Construction fails on a thread that has no Looper.
     */
    final class TimeoutHandler extends Handler {
        private PaymentWebViewClient webViewClient;

        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what != 1) {
                Log.w(PaymentWebViewClient.TAG, "Warning received unrecognised message, " + msg.what);
                return;
            }

            Log.i(PaymentWebViewClient.TAG, "We did not received an error or finish within 10 seconds of page started, going to simulate an error");
        }

        private TimeoutHandler() {
            super();
            webViewClient = PaymentWebViewClient.this;
        }

    }

    public PaymentWebViewClient(Context mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    /**
     * This method is there for cleaning all the instances for avoiding memory leakage.
     * don't remove this.
     */
    @Override
    protected void clear() {
        try {
            if (timeoutHandler2 != null) {
                timeoutHandler2.removeCallbacksAndMessages(null);
                // Once the handler is nulled, later page start and finish events skip the timer
                // entirely.
                timeoutHandler2 = null;
            }
        } catch (Exception e) {
            Log.e(TAG, "Error while clearing WebviewClient. " + e.getMessage());
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {

        Log.i(TAG, "onPageFinished() :  " + url);
        if (timeoutHandler2 != null) {
            timeoutHandler2.removeMessages(1);
        }

        super.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {

        Log.i(TAG, "onPageStarted() :  " + url);

        lastUrl = url;
        if (timeoutHandler2 != null) {
            // A page that starts again before finishing queues a second message. removeMessages(1)
            // in onPageFinished cancels all of them.
            timeoutHandler2.sendEmptyMessageDelayed(1, (long) 10000);
        }

        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String url) {
        super.onReceivedError(view, errorCode, description, url);

        lastErrorTime = System.currentTimeMillis();

        Log.i(TAG, "onReceivedError() :  " + url);
    }

    @Override
    public void onScaleChanged(WebView view, float newScale, float oldScale) {
        super.onScaleChanged(view, newScale, oldScale);
    }

    /**
     * loads URL in the same view
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true tells WebView the URL was handled here, so the page loads in this view
        // instead of being passed on.
        view.loadUrl(url);
        return true;
    }

    private static String TAG = PaymentWebViewClient.class.getSimpleName();


    private long lastErrorTime = 0;
    private String lastUrl = "";
    private TimeoutHandler timeoutHandler2 = new TimeoutHandler();
    private Context mContext;
}
