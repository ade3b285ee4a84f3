/*
 * Opens a link in the device's browser, signed on first when the link asks for single sign-on
 * (SsoHelper: a failed sign-on opens the plain link).
 */
package com.jallenex.mobile.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.jallenex.cxmobile.lrp.sso.SsoHelper
import com.jallenex.cxmobile.lrp.sso.SsoLoginHelper

object ExternalBrowserLauncher {

    @JvmStatic
    fun launch(activity: Activity, url: String, sso: Boolean, callback: SsoLoginHelper.SsoLoginCallback?) {
        if (url.isEmpty()) return
        if (!sso) {
            open(activity, url, callback)
            return
        }
        SsoHelper.startSso(activity, url) { signedOnUrl, error ->
            activity.runOnUiThread { open(activity, if (error == null) signedOnUrl else url, callback) }
        }
    }

    private fun open(activity: Activity, url: String, callback: SsoLoginHelper.SsoLoginCallback?) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (_: ActivityNotFoundException) {
            return
        }
        callback?.onSsoLoginResult(url)
    }
}
