/*
 * Opens a link of an olss page: in the app's olss web view (with the given user agent) when asked
 * to, else in the device's browser.
 */
package com.jallenex.mobile.olss.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.jallenex.mobile.olss.activities.OLSSWebViewActivity
import com.jallenex.mobile.uicomponent.CxWebViewActivity

object WebUtils {
    fun openLink(url: String, title: String, context: Context, inApp: Boolean, userAgent: String?) {
        context.startActivity(if (inApp) {
            Intent(context, OLSSWebViewActivity::class.java).putExtra(CxWebViewActivity.EXTRA_URL, url)
                .putExtra(CxWebViewActivity.EXTRA_TITLE, title).putExtra(OLSSWebViewActivity.ARGUMENT_WEB_VIEW_CUSTOM_UA, userAgent)
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(url))
        })
    }
}
