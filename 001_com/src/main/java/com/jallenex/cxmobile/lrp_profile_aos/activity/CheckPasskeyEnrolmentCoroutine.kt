/*
 * Decides where the passkey entry point leads. Members already listed in passkey storage go
 * straight to the management page, and everyone else sees the enrolment sheet. The sheet gets
 * LaunchPasskeyNavigation for the same member, which stores the ID and then navigates. After that,
 * a later check takes the direct path.
 */
package com.jallenex.cxmobile.lrp_profile_aos.activity

import com.jallenex.cxmobile.lrp.common.appProviders.AppProviders
import com.jallenex.cxmobile.lrp.fragment.PasskeyEnrolmentSheet
import com.jallenex.cxmobile.lrp_profile_aos.activity.editProfileActivity.PasskeyStorage
import kotlinx.coroutines.CoroutineScope
import member.getCurrentMemberId
import navigation.NavDestination2
import navigation.resolved

internal class CheckPasskeyEnrolmentCoroutine(
    private val activity: EditProfileActivity,
    private val dependencies: AppProviders,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(Unused: CoroutineScope) {
        val memberIds = PasskeyStorage.getMemberIds(activity.dataStoreOf())
        val memberId = getCurrentMemberId(activity)

        // For example, stored IDs [A, B] with current member B navigate directly. Current member
        // C, or an empty stored list, shows the sheet.
        if (memberIds.any { it == memberId }) {
            activity.profileFlowActionViewModelOf().navigation.navigate(
                NavDestination2.NAV_PASSKEY_MANAGEMENT_PAGE.resolved(),
            )
        } else {
            PasskeyEnrolmentSheet.newInstance(
                context = activity,
                navigateToPasskeyHub = LaunchPasskeyNavigation(activity, memberId),
                appProviders = dependencies,
            ).show(activity.supportFragmentManager, "")
        }
    }
}
