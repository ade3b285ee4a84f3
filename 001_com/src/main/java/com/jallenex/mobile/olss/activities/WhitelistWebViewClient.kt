/*
 * Matching compares the lowercased request host with each whitelist entry as an exact host or a
 * subdomain, and every request is consumed, so the web view using this client never loads anything
 * itself.
 */
package com.jallenex.mobile.olss.activities

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

// Loads whitelisted domains in the activity's web view and opens all others in the external browser.
open class WhitelistWebViewClient(private val activity : OLSSWebViewActivity) : WebViewClient() {

    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest
    ): Boolean {
        val host = request.url.host?.lowercase()
        activity.getWhiteListDomain().stream().noneMatch { isHostInDomain(host, it) }.let {
            if (it) {
                activity.cxWebView?.openExternalBrowser(
                    request.url.toString()
                )
            } else {
                activity.cxWebView?.setUrl(request.url.toString())
            }
        }

        return true // Indicate you handled the request
    }

    /**
     * A null or empty host never matches; "m.site.org" matches "site.org" but "notsite.org" does
     * not, because of the leading dot.
     */
    private fun isHostInDomain(host: String?, domain: String): Boolean {
        if (host.isNullOrEmpty()) return false
        val normalizedDomain = domain.lowercase()
        return host == normalizedDomain || host.endsWith(".$normalizedDomain")
    }
}
