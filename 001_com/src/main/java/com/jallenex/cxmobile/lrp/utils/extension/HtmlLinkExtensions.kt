package com.jallenex.cxmobile.lrp.utils.extension

import android.content.Context
import com.jallenex.cxmobile.lrp.utils.LrpUrlHandler

/** A link tapped in a status message: an LRP action or screen when it names one, else the in-app browser. */
fun handleHtmlLink(context: Context, url: String, dataMobileUse: String?, highlightText: String) {
    if (!LrpUrlHandler.navigateLrp(context, dataMobileUse, url)) {
        LrpUrlHandler.openInAppBrowser(context, null, url, highlightText)
    }
}
