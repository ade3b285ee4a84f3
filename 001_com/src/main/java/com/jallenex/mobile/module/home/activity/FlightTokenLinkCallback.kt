/*
 * Handles taps on links inside HTML text. A url that contains the SingleToken type string opens
 * FlightTokenCreateSuccessActivity and records a tracking action under the fragment's pageName.
 */
package com.jallenex.mobile.module.home.activity

import com.jallenex.mobile.module.home.viewModel.TokenLinkType
import com.jallenex.mobile.olss.olci.exbd.FlightTokenCreateSuccessActivity
import com.jallenex.mobile.uicomponent.utility.BasicHyperlinkCallback
import analytics.AnalyticsTracker

/** Flight token HTML（SingleToken）點擊：開 FlightTokenCreateSuccessActivity 並 Track FLT_TOKEN_NEXT_STEPS_LINK。 */
internal class FlightTokenLinkCallback(private val fragment: HomeScreenRevampFragment) :
    BasicHyperlinkCallback() {

    override fun handleHtmlMsg(url: String, dataMobileUse: String?, highlightText: String) {
        // This is a substring match, so any url that contains the type string passes, and all
        // other urls are ignored. The screen opens only if the fragment has a context, but the
        // tracking call runs either way.
        if (url.contains(TokenLinkType.SingleToken.type)) {
            fragment.context?.let { FlightTokenCreateSuccessActivity.start(it) }
            AnalyticsTracker.instance.trackAction("FLT_TOKEN_NEXT_STEPS_LINK::CLICK", fragment.pageName)
        }
    }
}
