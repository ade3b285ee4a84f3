/*
 * Handles hyperlink taps from HTML text on the e-invoice screen by opening the link in an in-app
 * web view activity. Only URLs accepted by IdCaptureSession.isAllowedUrl are opened, and any other
 * link is dropped without feedback, so a new destination must pass that check before it can open.
 */
package com.jallenex.mobile.module.malaysia_einvoice

import com.jallenex.centricloginauth.handler.CentricLoginActivity
import com.jallenex.mobile.module.home.viewModel.IdCaptureSession
import com.jallenex.mobile.olss.activities.OLSSWebViewActivity
import com.jallenex.mobile.uicomponent.CxWebViewActivity
import com.jallenex.mobile.uicomponent.utility.BasicHyperlinkCallback

class HyperlinkHandler(
    private val activity: EInvoiceActivity
) : BasicHyperlinkCallback {
    override fun handleHtmlMsg(url: String, dataMobileUse: String?, highlightText: String) {
        if (IdCaptureSession.isAllowedUrl(url)) {
            // The tapped url is passed in, along with OLSSWebViewActivity and CentricLoginActivity
            // classes, and the held activity serves as the intent's Context.
            val intent = CxWebViewActivity.newIntent(
                activity,
                "",
                false,
                false,
                false,
                url,
                null,
                false,
                OLSSWebViewActivity::class.java,
                null,
                null,
                null,
                null,
                CentricLoginActivity::class.java
            )
            activity.startActivity(intent)
        }
    }
}
