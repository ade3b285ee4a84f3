/*
 * A click handler for the upcoming-journey card. It opens the journey screen through
 * UpcomingJourneyNavigator and then logs a click analytics event tagged with the fragment's page
 * name.
 */
package com.jallenex.mobile.module.home.activity

import ca.UpcomingJourneyNavigator
import analytics.AnalyticsTracker
import kotlin.jvm.functions.Function0

internal class UpcomingJourneyClickLambda(
    private val fragment: HomeScreenRevampFragment
) : Function0<Unit> {

    override fun invoke() {
        // The compound key is null when the view model has no upcoming booking model, and it is
        // passed on as null.
        UpcomingJourneyNavigator.openUpcomingJourney(
            fragment.requireActivity(),
            HomeScreenRevampFragment.getHomeViewModel(fragment),
            HomeScreenRevampFragment.getHomeViewModel(fragment)
                .getUpcomingBookingModel()?.compoundKey
        )
        AnalyticsTracker.instance.trackAction(
            "UPCOMING_JOURNEY_CARD::CLICK",
            fragment.pageName
        )
    }
}
