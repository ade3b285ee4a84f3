/*
 * Handles a click on an info-center card. It first routes to the item's destination with its URL,
 * then reports an analytics event with the card's position, the number of upcoming journeys and
 * the card tracking data.
 */
package com.jallenex.mobile.module.home.activity

import analytics.AnalyticsTracker
import com.jallenex.mobile.module.commonRouting.CommonRouter
import com.jallenex.mobile.module.home.compose.CardClickEvent
import com.jallenex.mobile.utils.BrandUtils
import infocenter.InfoCenterCardItem
import tracking.CardTracker

internal class CardClickHandler(
    private val fragment: HomeScreenRevampFragment,
    private val index: Int,
    private val item: InfoCenterCardItem
) : (CardClickEvent) -> Unit {
    override fun invoke(event: CardClickEvent) {
        // Navigation is skipped when the fragment is detached, but tracking below still runs.
        fragment.activity?.let { activity ->
            CommonRouter.navigate(item.destination, activity, item.model.url)
        }
        AnalyticsTracker.track(
            "INFO_CENTER_CARD",
            index + 1,
            HomeScreenRevampFragment.getHomeViewModel(fragment).upcomingJourneys.size,
            CardTracker.trackCard(item.model.url, BrandUtils.currentBrand()),
            pageName = fragment.pageName
        )
    }
}
