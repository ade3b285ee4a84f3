/*
 * Accepts any URL starting with "http:" or "https" and starts an ACTION_VIEW intent for the parsed
 * Uri from the given context.
 */
package com.jallenex.mobile.core.navigation.handler

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.jallenex.mobile.core.navigation.UrlHandler
import com.jallenex.mobile.core.navigation.annotation.HandleUrl

@HandleUrl(order = 200)
class ExternalBrowserUrlHandler: UrlHandler {

    private val httpPrefix: String = "http:"
    private val httpsPrefix: String = "https"

    override fun canHandleUrl(url: String, additionalAttribute: Map<String, Any>): Boolean {
        return url.startsWith(httpPrefix) || url.startsWith(httpsPrefix)
    }

    override fun navigate(context: Context, url: String, additionalAttribute: Map<String, Any>) {
        // The additional attributes are ignored, and the whole URL, scheme included, goes into the
        // intent unchanged.
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(url))
        )
    }

}
