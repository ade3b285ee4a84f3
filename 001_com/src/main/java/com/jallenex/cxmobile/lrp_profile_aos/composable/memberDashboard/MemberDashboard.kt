/*
 * The profile tab of the home screen: the signed-in member's dashboard, the profile pages of
 * ProfileFragment (made by the activity's fragment factory). Nothing shows for a guest, who is
 * sent to the sign-in entry page instead of this tab.
 */
package com.jallenex.cxmobile.lrp_profile_aos.composable.memberDashboard

import androidx.compose.runtime.Composable
import androidx.fragment.compose.AndroidFragment
import com.jallenex.cxmobile.lrp_profile_aos.fragments.ProfileFragment

/** [isCurrentRoute] tells whether the profile tab is the one shown (the profile fragment refreshes itself on resume). */
@Composable
fun MemberDashboard(isCurrentRoute: () -> Boolean, isLoggedIn: Boolean) {
    if (isLoggedIn) {
        AndroidFragment<ProfileFragment>()
    }
}
