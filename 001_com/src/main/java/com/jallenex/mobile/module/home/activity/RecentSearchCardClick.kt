/*
 * Handles a tap on a recent-search card by logging a screen view and two analytics events, then
 * prefilling the booking panel from the tapped card's route and dates. The card is looked up by
 * its position in the shared list state at tap time, and a navigation callback bound to the
 * fragment is passed along.
 */
package com.jallenex.mobile.module.home.activity

import androidx.compose.runtime.State
import com.jallenex.mobile.module.home.viewModel.PrefillSearchInfo
import analytics.AnalyticsTracker
import com.jallenex.mobile.utils.BookingPanelPrefillProvider
import tracking.ScreenViewLogger

internal class RecentSearchCardClick(
    private val fragment: HomeScreenRevampFragment,
    private val index: Int,
    private val recentCardList: State<ArrayList<PrefillSearchInfo>>
) : () -> Unit {

    override fun invoke() {
        ScreenViewLogger.logScreenView()
        AnalyticsTracker.instance.trackAction("RECENT_SEARCH::CARD_CLICK", fragment.pageName)
        AnalyticsTracker.logEvent(AnalyticsTracker.EventType.RECENT_SEARCH)
        val instance = BookingPanelPrefillProvider.instance()
        // An index past the end, such as 5 in a three-card list, makes getOrNull return null, so
        // origin, destination and return date become empty strings, departure date null and the
        // one-way flag false.
        val origin = HomeScreenRevampFragment.getInspirationCards(recentCardList).getOrNull(index)?.originCode ?: ""
        val destination = HomeScreenRevampFragment.getInspirationCards(recentCardList).getOrNull(index)?.destinationCode ?: ""
        val departureDate = HomeScreenRevampFragment.getInspirationCards(recentCardList).getOrNull(index)?.departureDate
        val returnDate = HomeScreenRevampFragment.getInspirationCards(recentCardList).getOrNull(index)?.returnDate ?: ""
        instance.prefill(
            origin,
            destination,
            departureDate,
            returnDate,
            HomeScreenRevampFragment.getInspirationCards(recentCardList).getOrNull(index)?.isOneWay ?: false,
            "M",
            1,
            0,
            0,
            0,
            HomeScreenNavigationCallback(fragment)
        )
    }
}
