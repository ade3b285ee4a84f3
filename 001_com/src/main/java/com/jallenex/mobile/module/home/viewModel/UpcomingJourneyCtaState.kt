package com.jallenex.mobile.module.home.viewModel

import com.jallenex.mobile.uicomponent.lumiButton.LumiButtonView

/**
 * The call to action of the upcoming journey card: its title's content key, its icon (a drawable, 0
 * for none) and button theme; HIDE shows no button.
 */
enum class UpcomingJourneyCtaState(val titleKey: String, val iconType: Int, val style: LumiButtonView.Theme) {
    HIDE("", 0, LumiButtonView.Theme.Primary),
    BOARDING_GUIDE("newHomescreen.upcomingJourney.CTA.boardingGuide", 0, LumiButtonView.Theme.Primary),
    CHECK_IN("newHomescreen.upcomingJourney.CTA.checkIn", 0, LumiButtonView.Theme.Primary),
    MANAGE_BOOKING("newHomescreen.upcomingJourney.CTA.manageBooking", 0, LumiButtonView.Theme.SecondaryGhost)
}
