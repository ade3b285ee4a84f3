/*
 * Click handler for a horizontal promotion card. It routes to the banner's URL through the
 * fragment's activity, then records an analytics click tagged with the page name and a code taken
 * from the selector string.
 */
package com.jallenex.mobile.module.home.activity

import analytics.AnalyticsTracker
import android.app.Activity
import com.jallenex.mobile.handlers.TrackingCodeHelper
import com.jallenex.mobile.router.UrlRouter

internal class PromotionBannerClick(
    private val btnUrl: String, private val fragment: HomeScreenRevampFragment,
    private val selectorStr: String
) : Function0<Unit> {
    override fun invoke() {
        // The fragment must be attached, since a null activity makes the cast throw before
        // anything is routed or tracked.
        UrlRouter.open(
            url = btnUrl,
            payload = "",
            context = fragment.activity as Activity
        )
        // The selector string is parsed first, and then the tracking code is captured from the
        // parsed result.
        AnalyticsTracker.trackClick(
            name = "HORIZONTAL_PROMOTION_CARD_BANNER",
            1,
            1,
            selector = TrackingCodeHelper.captureSPCode(
                TrackingCodeHelper.parseSelector(selectorStr)
            ),
            pname = fragment.pageName
        )
    }
}
