/*
 * Opens the dialer prefilled with the number from a tel: URL, without placing the call.
 */
package com.jallenex.mobile.core.navigation.handler

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.jallenex.mobile.core.navigation.UrlHandler
import com.jallenex.mobile.core.navigation.annotation.HandleUrl

@HandleUrl(order = 100)
class PhoneNoUrlHandler: UrlHandler {

    private val prefix: String = "tel:"

    override fun canHandleUrl(url: String, additionalAttribute: Map<String, Any>): Boolean {
        return url.startsWith(prefix)
    }

    override fun navigate(context: Context, url: String, additionalAttribute: Map<String, Any>) {
        val targetNo = url.substring(prefix.length)
        val phoneNumIntent = Intent(Intent.ACTION_DIAL)
        // Starting an activity from a context that is not an Activity requires a new task, so this
        // flag lets any context be passed in.
        phoneNumIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // Encoding the stripped number keeps characters such as '+' or '#' from being read as Uri
        // syntax, so "tel:+852 1" becomes "tel:%2B852%201".
        phoneNumIntent.data = Uri.parse(prefix + Uri.encode(targetNo))
        context.startActivity(phoneNumIntent)
    }

}
