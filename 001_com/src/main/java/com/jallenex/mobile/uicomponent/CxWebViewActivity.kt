package com.jallenex.mobile.uicomponent

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebSettings
import androidx.appcompat.app.AppCompatActivity
import com.jallenex.mobile.model.AppConfigModel2

/**
 * In-app browser holding one CXWebView. It loads the URL from the intent, through executeSSOCall
 * when the caller asked for single sign-on; subclasses supply the sign-on call and their own
 * clients.
 */
open class CxWebViewActivity() : AppCompatActivity() {
    var url: String? = null
    var cxWebView: CXWebView? = null
    var cxWebViewClient: CXWebView.CXWebViewClient? = null
    var headerMap: Map<String, String>? = null
    var webDomain: String? = null
    /** The page's close icon, where the screen's layout holds one (ivClose). */
    val ivClose: android.widget.ImageView? get() = findViewById(R.id.ivClose)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (getContentView() == 0) {
            cxWebView = CXWebView(this, null)
            setContentView(cxWebView)
        } else {
            setContentView(getContentView())
            cxWebView = findViewById(R.id.cx_web_view)
        }
        cxWebView?.webView?.settings?.let(applySettings)
        cxWebViewClient = getCXWebClient()
        cxWebView?.webView?.webChromeClient = getCXWebChromeClient()
        title = intent.getStringExtra(EXTRA_TITLE)
        url = intent.getStringExtra(EXTRA_URL)
        headerMap = AppConfigModel2.getWebHeader()
        webDomain = AppConfigModel2.getWebDomain()
        if (intent.getBooleanExtra(EXTRA_LOAD_SSO, false)) {
            executeSSOCall()
        } else {
            cxWebView?.setUrl(cxWebViewClient, url, headerMap, webDomain)
        }
    }

    /** Without a sign-on helper the page opens as it is; subclasses sign in first. */
    open fun executeSSOCall() {
        cxWebView?.setUrl(cxWebViewClient, url, headerMap, webDomain)
    }

    open fun getCXWebClient(): CXWebView.CXWebViewClient = defaultClient(cxWebView)

    open fun getCXWebChromeClient(): CXWebView.CXWebChromeClient = CXWebView.CXWebChromeClient(cxWebView)

    // The form OLSSWebViewActivity is built with: settings applied to the web view on create, the
    // client getCXWebClient gives unless a subclass gives its own, and a layout of the screen's own.
    private var applySettings: (WebSettings) -> Unit = {}
    private var defaultClient: (CXWebView?) -> CXWebView.CXWebViewClient = { CXWebView.CXWebViewClient(it) }

    constructor(settings: (WebSettings) -> Unit, client: (CXWebView?) -> CXWebView.CXWebViewClient) : this() {
        applySettings = settings
        defaultClient = client
    }

    /** A layout holding the CXWebView as cx_web_view; 0 shows the web view alone. */
    open fun getContentView(): Int = 0

    companion object {
        const val EXTRA_TITLE = "cx_web_view_title"
        const val EXTRA_URL = "cx_web_view_url"
        const val EXTRA_LOAD_SSO = "cx_web_view_need_sso"
        const val EXTRA_LOGIN_ACTIVITY = "cx_web_view_login_activity"

        /** Opens [endPointUrl] in [inAppWebViewClass], a CxWebViewActivity or a subclass of it. */
        @JvmStatic
        fun newIntent(
            context: Context,
            title: String,
            endPointUrl: String,
            isLoadSSo: Boolean,
            inAppWebViewClass: Class<out CxWebViewActivity>,
            centricLoginActivityClass: Class<*>,
        ): Intent = Intent(context, inAppWebViewClass)
            .putExtra(EXTRA_TITLE, title)
            .putExtra(EXTRA_URL, endPointUrl)
            .putExtra(EXTRA_LOAD_SSO, isLoadSSo)
            .putExtra(EXTRA_LOGIN_ACTIVITY, centricLoginActivityClass.name)

        /** The form routed content opens with: [uri] in [redirectActivity], signed on when [isInAppBrowserSso] (the display flags are not read here). */
        @JvmStatic
        fun newIntent(context: Context, title: String, isLogin: Boolean, needToolBar: Boolean, needCloseBtn: Boolean, uri: String,
            isInAppBrowserSso: Boolean, redirectActivity: Class<out CxWebViewActivity>, authActivity: Class<*>): Intent =
            newIntent(context, title, uri, isInAppBrowserSso, redirectActivity, authActivity)

        /** The form a card's link opens with: its title, [url], the screen and the sign-in activity (the display flags and the script are not read here). */
        @JvmStatic
        fun newIntent(context: Context, title: String, showBackBtn: Boolean, isCachePage: Boolean, readMode: Boolean, url: String,
            javaScriptToBeExecutedBeforeLoadingPage: String?, displayTrafficStatus: Boolean, customActivity: Class<out CxWebViewActivity>,
            loginAuthenticator: Class<*>): Intent =
            newIntent(context, title, url, false, customActivity, loginAuthenticator)

        /** Opens [url] in this screen, without a title or single sign-on; [clazz] signs the member in. */
        @JvmStatic
        fun newIntent(context: Context, url: String, clazz: Class<*>): Intent =
            newIntent(context, "", url, false, CxWebViewActivity::class.java, clazz)

        /** Opens [url] in this screen, without a title or single sign-on. */
        @JvmStatic
        fun newIntent(context: Context, url: String): Intent =
            Intent(context, CxWebViewActivity::class.java).putExtra(EXTRA_URL, url)
    }
}
