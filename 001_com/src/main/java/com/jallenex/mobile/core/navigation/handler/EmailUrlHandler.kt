/*
 * Turns a mailto: URL into an ACTION_SENDTO intent with mailto: data and the text after the
 * scheme as the recipient extra, then starts it from the given context.
 */
package com.jallenex.mobile.core.navigation.handler

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.jallenex.mobile.core.navigation.UrlHandler
import com.jallenex.mobile.core.navigation.annotation.HandleUrl

@HandleUrl(order = 100)
class EmailUrlHandler: UrlHandler {

    private val prefix: String = "mailto:"
    private val intentTypeTextPlain: String = "text/plain"

    override fun canHandleUrl(url: String, additionalAttribute: Map<String, Any>): Boolean {
        return url.startsWith(prefix)
    }

    override fun navigate(context: Context, url: String, additionalAttribute: Map<String, Any>) {
        val targetEmail = url.substring(prefix.length)
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        emailIntent.data = Uri.parse(prefix)
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(targetEmail))
        context.startActivity(emailIntent)
    }

}
