/*
 * Coroutine body that records a member ID in passkey storage and then opens the passkey management
 * page.
 */
package com.jallenex.cxmobile.lrp_profile_aos.activity

import com.jallenex.cxmobile.lrp_profile_aos.activity.editProfileActivity.PasskeyStorage
import kotlinx.coroutines.CoroutineScope
import navigation.NavDestination2
import navigation.resolved

internal class PasskeyNavigationCoroutine(
    private val activity: EditProfileActivity,
    private val memberId: String
) : suspend CoroutineScope.() -> Unit {
    override suspend operator fun invoke(Unused: CoroutineScope) {
        // The ID goes into the data store that CheckPasskeyEnrolmentCoroutine reads member IDs
        // from, and the save finishes before navigation starts.
        PasskeyStorage.saveMemberId(
            activity.dataStoreOf(),
            memberId,
        )
        activity.profileFlowActionViewModelOf().navigation.navigate(
            NavDestination2.NAV_PASSKEY_MANAGEMENT_PAGE.resolved(),
        )
    }

}
