package com.jallenex.lrploginauth.view

import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import com.jallenex.cxauthsdk.auth.AuthRequestBuilder
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse

/**
 * Shows the authorization request of a configured AuthRequestBuilder in a WebView and, when the
 * page redirects to the request's redirect URI, hands the listener AppAuth's response intent
 * (or its error intent when the redirect carries an error), with the redirect URI as its data.
 */
class LoginWebViewController private constructor(
    private val webView: WebView,
    private val helper: AuthRequestBuilder,
    private val listener: AuthWebViewListener
) {
    class Builder {
        private var webView: WebView? = null
        private var helper: AuthRequestBuilder? = null
        private var listener: AuthWebViewListener? = null

        fun webView(webView: WebView) = apply { this.webView = webView }
        fun helper(helper: AuthRequestBuilder) = apply { this.helper = helper }
        fun listener(listener: AuthWebViewListener) = apply { this.listener = listener }
        fun build() = LoginWebViewController(webView!!, helper!!, listener!!)
    }

    fun start() {
        val request = helper.buildAuthRequest()
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            @Deprecated("the form that API 21 calls")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (!url.startsWith(request.redirectUri.toString())) return false
                val uri = Uri.parse(url)
                val result = if (uri.getQueryParameter("error") != null) {
                    AuthorizationException.fromOAuthRedirect(uri).toIntent()
                } else {
                    AuthorizationResponse.Builder(request).fromUri(uri).build().toIntent()
                }
                result.data = uri
                listener.deliverAuthResult(result)
                listener.onAuthCompleted()
                return true
            }
        }
        webView.loadUrl(request.toUri().toString())
    }
}
