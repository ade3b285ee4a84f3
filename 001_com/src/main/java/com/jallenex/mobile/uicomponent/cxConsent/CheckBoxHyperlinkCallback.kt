/*
 * Opens a link tapped in consent text by starting CxWebViewActivity for its URL, with the stored
 * activity acting as both launcher and intent context.
 */
package com.jallenex.mobile.uicomponent.cxConsent

import android.app.Activity
import com.jallenex.mobile.uicomponent.CxWebViewActivity
import com.jallenex.mobile.uicomponent.utility.BasicHyperlinkCallback

class CheckBoxHyperlinkCallback(private val mActivity: Activity): BasicHyperlinkCallback() {
    override fun handleHtmlMsg(url: String, dataMobileUse: String?, highlightText: String) {
        mActivity.startActivity(
            CxWebViewActivity.newIntent(
            context = mActivity, url = url,
        ))
    }

}
