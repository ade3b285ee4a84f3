/*
 * Logs a quick link tap with a label built from service code, tag and position, then routes to the
 * link if the fragment has an activity.
 */
package com.jallenex.mobile.module.home.activity

import com.jallenex.mobile.module.commonRouting.CommonRouting
import analytics.AnalyticsTracker
import quicklinks.QuickLinkItem

internal class QuickLinkClickHandler(
    private val tag: String,
    private val fragment: HomeScreenRevampFragment
) : (QuickLinkItem, Int, String) -> Unit? {
    override fun invoke(quickLinkItem: QuickLinkItem, position: Int, spCode: String): Unit? {
        // Position 0 with spCode "A" and tag "t" gives "A|t::1".
        val labels = String.format("%s|%s::%s", spCode, tag, position + 1)
        AnalyticsTracker.instance.trackAction(labels, "APP/GENERAL/HOME-SCREEN")
        return fragment.activity?.let { activity ->
            CommonRouting.navigate(quickLinkItem, activity, spCode)
        }
    }
}
