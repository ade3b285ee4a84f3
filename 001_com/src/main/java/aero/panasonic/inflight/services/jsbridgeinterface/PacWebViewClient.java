/*
 * Page client that keeps every link inside the same view and watches each load for a ten-second
 * timeout. onPageStarted queues a delayed message and onPageFinished cancels it; if neither a
 * finish nor clear comes first, the handler logs that the load stalled. clear cancels all pending
 * messages and drops the handler, after which the null checks turn the timeout logic off.
 */
package aero.panasonic.inflight.services.jsbridgeinterface;

import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Default behaviour for a PacWebView class;
 * Overriding of methods should be treated as a 
 * decision to customise specific non-functional 
 * behaviour of the View.
 *
 */
public class PacWebViewClient extends WebViewClient {
	private static String TAG = PacWebViewClient.class.getSimpleName();
    private Context mContext;
    private long lastErrorTime=0;
	private String lastUrl = "";
	private LoadTimeoutHandler timeoutHandler = new LoadTimeoutHandler();


	public PacWebViewClient(Context context)
	{
		mContext = context;
	}

    /**
     * Handler() binds to the looper of the thread that builds the client, which is the thread
     * running PacWebView.initialise, so that thread must have a looper.
     */
    final class LoadTimeoutHandler extends Handler
    {
        private PacWebViewClient client;

        private LoadTimeoutHandler() {
            super();
            client = PacWebViewClient.this;
        }

        @Override
        public final void handleMessage(final Message msg)
        {
            super.handleMessage(msg);
            switch(msg.what) {
                case 1:
	                Log.i(TAG, "We did not received an error or finish within 10 seconds of page started, going to simulate an error");
                    break;
                default:
					Log.w(TAG, "Warning received unrecognised message, " + msg.what);
					break;
            }
        }
    }

	@Override
	public void onPageStarted(WebView aView, String aUrl,Bitmap aFavicon)	
	{
		Log.i(TAG, "onPageStarted() :  " + aUrl);
		lastUrl = aUrl;
        if(timeoutHandler != null) {
            // Each start queues another message with what 1. onReceivedError does not cancel it,
            // so a failed page still logs after 10000 ms unless onPageFinished runs.
            timeoutHandler.sendEmptyMessageDelayed(1, 10000);
        }
		super.onPageStarted(aView, aUrl, aFavicon);
	}

    protected void clear() {
        try {
            if(timeoutHandler != null) {
                timeoutHandler.removeCallbacksAndMessages(null);
                timeoutHandler = null;
            }
        } catch (Exception anE) {
            Log.e(TAG, "Error while clearing WebviewClient. " + anE.getMessage());
        }
    }
	
	@Override
	public void onPageFinished(WebView aView, String aUrl)
	{
		Log.i(TAG, "onPageFinished() :  " + aUrl);
        if(timeoutHandler != null) {
            // removeMessages(1) drops every pending timeout, including those left by earlier
            // starts or redirects.
            timeoutHandler.removeMessages(1);
        }

		super.onPageFinished(aView, aUrl);
	}
	
	@Override
	public boolean shouldOverrideUrlLoading(WebView aView, String aUrl)
	{
        // Loading the URL here and returning true keeps navigation inside this WebView instead of
        // passing it to another app.
        aView.loadUrl(aUrl);
		return true;
	}

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        lastErrorTime = System.currentTimeMillis();
    }

    @Override
    public void onScaleChanged(WebView view, float oldScale, float newScale) {
        super.onScaleChanged(view, oldScale, newScale);

    }
}
