/*
 * WebView client for popups. It logs each finished page load and loads every followed link in the
 * same view.
 */
package aero.panasonic.inflight.services.shellapp;

import aero.panasonic.inflight.services.utils.Log;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class PopupWebViewClient extends WebViewClient{
    private PopupLoader loader;

    PopupWebViewClient(PopupLoader loader)
    {
        this.loader = loader;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        Log.v(PopupBridge.TAG, "Finished loading page: " + url);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url)
    {
        // Loads the URL in this view, then returns false, so WebView does not treat the navigation
        // as handled by the app.
        view.loadUrl(url);
        return false;
    }
}
