/*
 * Declares hooks to register a WebView for tracking and to mask or unmask a single view.
 */
package com.jallenex.mobile.core.analytics;

import android.view.View;
import android.webkit.WebView;

public interface ViewMasker {
    void trackWebView(WebView webView);
    void mask(View view);
    void unmask(View view);
}
