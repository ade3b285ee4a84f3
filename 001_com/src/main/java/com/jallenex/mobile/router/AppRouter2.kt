package com.jallenex.mobile.router

import android.app.Activity
import com.jallenex.cxmobile.lrp.utils.LrpUrlHandler

/** Opens a link tapped in the app's HTML texts in the in-app browser, titled with the link's text. */
object AppRouter2 {
    @JvmStatic
    fun open(url: String, title: String?, activity: Activity) {
        LrpUrlHandler.openInAppBrowser(activity, null, url, title)
    }
}
