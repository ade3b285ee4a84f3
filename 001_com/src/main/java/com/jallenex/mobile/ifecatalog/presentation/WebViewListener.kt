/*
 * Implements ViewDecorator with empty callbacks, so view shown, view hidden and web view loaded
 * events have no effect.
 */
package com.jallenex.mobile.ifecatalog.presentation

import android.view.View
import android.webkit.WebView
import com.jallenex.mobile.config.ViewDecorator

class WebViewListener internal constructor() : ViewDecorator {

    override fun onViewShown(view: View) {

    }

    override fun onViewHidden(view: View) {

    }

    override fun onWebViewLoaded(webView: WebView) {

    }
}
