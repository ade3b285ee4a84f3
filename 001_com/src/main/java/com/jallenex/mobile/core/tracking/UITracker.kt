package com.jallenex.mobile.core.tracking

import android.view.View
import android.webkit.WebView

/** Session-recording hooks: hide or show a view in the recording, and record a web view. */
interface UITracker {
    fun mask(view: View)
    fun unmask(view: View)
    fun trackWebView(webView: WebView)
}
