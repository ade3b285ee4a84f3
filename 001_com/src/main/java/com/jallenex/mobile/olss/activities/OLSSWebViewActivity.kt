/*
 * Hosts OLSS web content in a CXWebView and steers its navigation. On create it attaches a passkey
 * listener and an optional custom user agent from the intent, and executeSSOCall loads the start
 * url, through SSO login when online. The web client finishes the activity once a success path
 * starts loading, and keeps baggage-calculator pages in place while sending other links to a new
 * instance. The chrome client routes pop-up windows through WhitelistWebViewClient, which reads
 * this activity's domain list.
 */
package com.jallenex.mobile.olss.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.lifecycle.lifecycleScope
import com.jallenex.centricloginauth.handler.CredentialManagerImpl
import com.jallenex.cxmobile.lrp.sso.SsoHelper
import com.jallenex.mobile.edgeutil.EdgeInsetsHelper
import com.jallenex.mobile.olss.R
import com.jallenex.mobile.olss.utils.ApiClientFactory
import com.jallenex.mobile.uicomponent.CXWebView
import com.jallenex.mobile.uicomponent.CxWebViewActivity
import com.jallenex.mobile.uicomponent.passkeyWebListener.PasskeyWebListener
import config.WebViewSettings
import com.jallenex.mobile.core.utils.NetworkUtils
import com.jallenex.mobile.handlers.LocalizedStrings as StringResources

class OLSSWebViewActivity() : CxWebViewActivity(WebViewSettings.defaultSettings(), WebViewSettings.defaultClient()) {

    /**
     * WhitelistWebViewClient matches pop-up hosts against this list through getWhiteListDomain.
     */
    private val whiteListDomain = arrayListOf(CATHAY_DOMAIN, ASIA_MILES)

    /**
     * The caller reads the final URI from the result intent's data.
     */
    private fun setResultUriAndFinish(uri: Uri?) {
        val intent = Intent()
        intent.data = uri
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun isBaggageCalculatorUrl(): Boolean {
        // True only when ApiClientFactory does not exclude the activity url and it starts with the
        // localized baggage calculator URL; a null url gives false.
        return (!ApiClientFactory.isExcludedUrl(url) && url?.startsWith(StringResources.getString("general.moduleNavPanel.baggageCalculatorUrl")) == true)
    }

    override fun executeSSOCall() {
        // Online with a url, the address comes from the SSO callback: on error ssoUrl is
        // HTML-decoded first, otherwise it is loaded as is. Offline, the activity url is
        // HTML-decoded and loaded without SSO.
        if (NetworkUtils.isNetworkAvailable(this)) {
            if (url != null) {
                SsoHelper.startSso(this, url as String) { ssoUrl, e ->
                    if (e != null) {
                        if (cxWebView != null) {
                            cxWebView?.setUrl(
                                cxWebViewClient,
                                Html.fromHtml(ssoUrl).toString(),
                                headerMap, webDomain
                            )
                        }
                    } else {
                        if (cxWebView != null) {
                            (cxWebView?.setUrl(cxWebViewClient, ssoUrl, headerMap, webDomain))
                        }
                    }
                }
            }
        } else {
            if (cxWebView != null) {
                (cxWebView?.setUrl(
                    cxWebViewClient,
                    Html.fromHtml(url).toString(),
                    headerMap,
                    webDomain
                ))
            }
        }
    }

    override fun getCXWebChromeClient(): CXWebView.CXWebChromeClient {
        return object: CXWebView.CXWebChromeClient(cxWebView) {
            override fun onCreateWindow(
                view: WebView,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message
            ): Boolean {
                // Pop-ups get a fresh WebView whose client always consumes requests, so each
                // pop-up link goes to this activity's web view or the external browser instead of
                // loading in the pop-up.
                val newWebView = WebView(view.context)
                newWebView.webViewClient = object: WhitelistWebViewClient(this@OLSSWebViewActivity) {
                    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                        Handler(Looper.getMainLooper()).post { view.destroy() }
                        return super.shouldOverrideUrlLoading(view, request)
                    }
                }
                val transport = resultMsg.obj as WebView.WebViewTransport
                transport.webView = newWebView
                // Sending the message hands newWebView back to the opener; returning true reports
                // that the window was created.
                resultMsg.sendToTarget()
                return true
            }
        }
    }

    override fun getCXWebClient(): CXWebView.CXWebViewClient {
        return object : CXWebView.CXWebViewClient(cxWebView) {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                val uri = Uri.parse(url)
                if (!TextUtils.isEmpty(uri.path) && uri.path.equals("/test/touchpoint/success", ignoreCase = true)) {
                    setResultUriAndFinish(uri)
                }
            }

            override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
                var isHitsBaggageCalculator = false

                // When the activity opened on the baggage calculator, links under that start url
                // stay in this view (false) and any other link opens in a new CxWebViewActivity
                // (true).
                if (isBaggageCalculatorUrl()) {
                    // isBaggageCalculatorUrl already proved the activity url non-null, so let
                    // yields a Boolean and the assertion holds.
                    isHitsBaggageCalculator = this@OLSSWebViewActivity.url?.let { url.startsWith(it) }!!
                    if (!isHitsBaggageCalculator) {
                        startActivity(
                            newIntent(
                                context = this@OLSSWebViewActivity,
                                url = url
                            )
                        )
                        return true
                    } else {
                        return false
                    }
                } else {
                    if (url.contains("frequent-flyers/cobrand-card-consent")) {
                        // Drops the last two characters and appends "13", so a URL ending in "=02"
                        // is reloaded ending in "=13"; returning false still lets the original
                        // request proceed.
                        val substring = url.substring(0, url.length - 2)
                        webView.loadUrl(substring + "13")
                    }
                    return false
                }
            }
        }
    }

    override fun getContentView(): Int {
        return R.layout.activity_olss_web_view
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The layout must contain browserHeader or this throws; it is padded below the status bar,
        // and the content frame's first child gets the content insets.
        val browserHeader = findViewById<View>(R.id.browserHeader)!!
        EdgeInsetsHelper.applyStatusBarPadding(browserHeader)
        val content = findViewById<View>(android.R.id.content)
        if (content is ViewGroup) {
            val contentChild = content.getChildAt(0)!!
            EdgeInsetsHelper.applyContentPadding(contentChild)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set once super.onCreate has created cxWebView; before that the field is null.
        cxWebView?.passkeyWebListener = PasskeyWebListener(
            lifecycleScope,
            CredentialManagerImpl(this)
        )
        // A missing or blank extra keeps the default user agent.
        val customUa = intent.getStringExtra(ARGUMENT_WEB_VIEW_CUSTOM_UA)?.takeIf { it.isNotBlank() }
        val webSettings = cxWebView?.webView?.settings
        webSettings?.apply {
            customUa?.let {
                userAgentString = it
            }
        }
    }

    /**
     * Returns the same list instance, not a copy.
     */
    internal fun getWhiteListDomain():ArrayList<String>{
        return whiteListDomain
    }
    companion object {
        const val VERSION_4_REGEX_PATTERN = "\\bVersion/4\\.0\\b\\s*"
        const val CATHAY_DOMAIN =  "airline.example"
        const val ASIA_MILES = "loyalty.example"
        const val ARGUMENT_WEB_VIEW_CUSTOM_UA = "ARGUMENT_WEB_VIEW_CUSTOM_UA"
    }
}
