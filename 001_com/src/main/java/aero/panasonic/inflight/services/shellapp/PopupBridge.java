/*
 * Exposes popup and capability calls to page JavaScript and runs the view work by posting it to
 * the container view. Every openPopup overload leads into the seven-argument form. That form only
 * posts a PopupLoader and returns at once, so the popup is built later; closePopup also posts its
 * removal. PopupLoader reads the container field directly, and reset removes every child from it.
 */
package aero.panasonic.inflight.services.shellapp;

import aero.panasonic.inflight.services.utils.Log;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

class PopupBridge implements IIfApi
{
    ViewGroup container;
    /**
     * Log tag that PopupLoader and PopupWebViewClient also use.
     */
    static final String TAG = "i";
    private Context mContext;
    public PopupBridge(ViewGroup container, Context context)
    {
        this.container = container;
        this.mContext = context;
    }
    
    @Override
    @JavascriptInterface
    public void closePopup(final InFlightWebView webView)
    {
        // The callback runnable is posted to the popup's own view before the removal is posted to
        // the container.
        webView.post(new WebViewCallbackRunnable(webView));

        container.post(new Runnable()
        {
            @Override
            public void run()
            {
                container.removeView(webView);
                // Once removed, the view is pointed at a blank page and its history is cleared, so
                // it no longer holds the popup page or its back history.
                webView.loadUrl("about:blank");
                webView.clearHistory();
            }
        });
    }

    @Override
    @JavascriptInterface
    public boolean hasEventSupport(String api)
    {
        // Matches api against five fixed event names, ignoring case. api must be non-null.
        if (api.equalsIgnoreCase("inflight.app.pa_state"))
        {
            return true;
        }

        if (api.equalsIgnoreCase("inflight.app.network_connection"))
        {
            return true;
        }

        if (api.equalsIgnoreCase("inflight.app.decompression"))
        {
            return true;
        }

        if (api.equalsIgnoreCase("inflight.app.weight_on_wheels"))
        {
            return true;
        }

        if (api.equalsIgnoreCase("inflight.app.wakeup"))
        {
            return true;
        }

        return false;
    }

    @Override
    @JavascriptInterface
    public boolean hasFeatureSupport(String api)
    {
        if (api.equalsIgnoreCase("inflight.app.feature.avod.fixed_position"))
        {
            return true;
        }

        return false;
    }

    @Override
    @JavascriptInterface
    public String openPopup(String url, int width, int height, String googleTrackerValue, InFlightWebView webView)
    {
        return openPopup(url, width, height, 0, 0, googleTrackerValue, webView);
    }

    @Override
    @JavascriptInterface
    public String openPopup(String url, String googleTrackerValue, InFlightWebView webView)
    {
        // When no size is given, the popup is 200 by 200 at offset 0,0.
        return openPopup(url, 200, 200, 0, 0, googleTrackerValue, webView);
    }

    @Override
    @JavascriptInterface
    @SuppressLint("SetJavaScriptEnabled")
    public String openPopup(String url, int width, int height, int left, int top, String googleTrackerValue,
            InFlightWebView webView)
    {
        Log.v(TAG, "Open Popup called " + url);

        // googleTrackerValue is handed to PopupLoader as its callback name. The returned text is
        // fixed and says nothing about whether the popup was shown.
        container.post(new PopupLoader(this, width, height, left, top, url, googleTrackerValue, webView));
        return "Open popup called";
    }

    @Override
    public void reset()
    {
        container.removeAllViews();
    }

    

}
