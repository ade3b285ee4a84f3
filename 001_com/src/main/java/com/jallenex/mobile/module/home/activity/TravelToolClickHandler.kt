/*
 * Handles a tap on a travel-tools quick link. It looks up the localized label for the tapped
 * position, derives a tracking code from that label, routes to the item's destination and then
 * logs the click.
 */
package com.jallenex.mobile.module.home.activity

import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.handlers.NameCaptureHandler
import com.jallenex.mobile.module.commonRouting.CommonRouting
import analytics.AnalyticsTracker
import com.jallenex.mobile.utils.TrackingSource
import quicklink.QuickLinkItem
import trackinglabel.TrackingLabelBuilder

class TravelToolClickHandler(
    private val section: Int,
    private val positionIndex: Int,
    private val fragment: MainContainerFragment,
    private val item: QuickLinkItem,
) : () -> Unit {
    override fun invoke() {
        // The key includes the section number, so section 2 reads the array under
        // cxmobile.bottomnav.traveltools2.
        val labels = LocalizedStrings.getStringArray("cxmobile.bottomnav.traveltools$section")
        // getOrNull yields null, instead of throwing, when the array is missing or the index is
        // out of range.
        val label = NameCaptureHandler.captureName(labels?.getOrNull(positionIndex))
        val spCode = NameCaptureHandler.captureSPCode(label)

        val medium = TrackingLabelBuilder.build(
            spCode,
            TrackingSource.current(),
        )

        val act = MainContainerFragment.getMainActivity(fragment)
        if (act != null) {
            val spCode2 = NameCaptureHandler.captureSPCode(label)
            CommonRouting.openRoute(item, act, spCode2)
            // The position is reported one-based, so index 0 is tracked as 1.
            AnalyticsTracker.trackNavClick(medium, positionIndex + 1, section)
        }
    }
}
