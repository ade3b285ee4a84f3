package com.jallenex.mobile.config;

import android.view.View;
import android.webkit.WebView;

/**
 * Told by the in-flight screens when a view is shown or hidden and when a web view has loaded.
 */
public interface ViewDecorator {
    void onViewShown(View view);

    void onViewHidden(View view);

    void onWebViewLoaded(WebView webView);
}
