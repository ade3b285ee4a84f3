package config

import android.webkit.WebSettings
import com.ixtafen.cxmobile.R
import com.jallenex.mobile.core.AppCore
import com.jallenex.mobile.uicomponent.CXWebView

/** What the app's in-app browsers (CxWebViewActivity) are built with. */
object WebViewSettings {

    /**
     * Scripts and DOM storage on, and windows a page opens handed to the chrome client's
     * onCreateWindow (where OLSSWebViewActivity routes pop-ups).
     */
    fun defaultSettings(): (WebSettings) -> Unit = {
        it.javaScriptEnabled = true
        it.domStorageEnabled = true
        it.javaScriptCanOpenWindowsAutomatically = true
        it.setSupportMultipleWindows(true)
    }

    /** The plain CXWebView client: the refresh spinner and navigation buttons follow the page. */
    fun defaultClient(): (CXWebView?) -> CXWebView.CXWebViewClient = { CXWebView.CXWebViewClient(it) }

    /** The app's keys for the self bag drop gateway (the SDK's WSG token is made with them), from the app's settings. */
    fun getPrimaryKey(): String = AppCore.getInstance()!!.application.getString(R.string.ssbd_primary_key)
    fun getSecondaryKey(): String = AppCore.getInstance()!!.application.getString(R.string.ssbd_secondary_key)
}
