/* The call to action under the upcoming-journey card: its title key, its icon and its button theme; HIDE shows none. */
package com.jallenex.mobile.module.home.viewModel

import androidx.annotation.DrawableRes
import com.ixtafen.cxmobile.R
import com.jallenex.mobile.uicomponent.lumiButton.LumiButtonView

enum class UpcomingJourneyCtaState(
    val titleKey: String,
    @DrawableRes val iconType: Int,
    val style: LumiButtonView.Theme
) {
    BOARDING_GUIDE("newHomescreen.upcomingJourney.CTA.boardingGuide", R.drawable.tip_msg_icon_online_checkin, LumiButtonView.Theme.Primary),
    MANAGE_BOOKING("newHomescreen.upcomingJourney.CTA.manageBooking", R.drawable.ic_keyboard_arrow_right_black_24dp, LumiButtonView.Theme.SecondaryFill),
    HIDE("", 0, LumiButtonView.Theme.Disabled)
}
