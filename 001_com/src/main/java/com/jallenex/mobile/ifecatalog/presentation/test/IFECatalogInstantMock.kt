package com.jallenex.mobile.ifecatalog.presentation.test

import android.view.View
import android.webkit.WebView
import com.jallenex.mobile.core.AppCore
import com.jallenex.mobile.core.analytics.EventTracker
import com.jallenex.mobile.core.tracking.UITracker

/**
 * Run as an instant app the catalogue has no host application to register AppCore: this one
 * registers an AppCore that tracks nothing, so the screen sets itself up.
 */
object IFECatalogInstantMock {
    @JvmStatic
    fun setupMock(application: android.app.Application) {
        if (AppCore.getInstance() != null) return
        AppCore.setInstance(AppCore(EventTracker { _, _ -> }, object : UITracker {
            override fun mask(view: View) {}
            override fun unmask(view: View) {}
            override fun trackWebView(webView: WebView) {}
        }, application))
    }
}
