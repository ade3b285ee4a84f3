/*
 * Renders the passkey management screen as a navigation destination and connects it to the owning
 * activity's loading overlay and view models.
 */
package com.jallenex.cxmobile.lrp_profile_aos.activity

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.jallenex.cxmobile.lrp_profile_aos.activity.editProfileActivity.PasskeyManagementParams
import com.jallenex.cxmobile.lrp_profile_aos.composable.passkeyManagementScreen.PasskeyManagementScreen

internal class PasskeyNavComposable(
    private val activity: EditProfileActivity,
) {
    @Composable
    fun invoke(
        Unused: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // The parameters are rebuilt from the activity on every composition: the activity itself,
        // the rlLoadingHolder view from its binding, and its activity and profile-flow view
        // models. The back-stack entry is never read.
        PasskeyManagementScreen.content(
            PasskeyManagementParams.create(
                activity,
                activity.mBinding.rlLoadingHolder,
                activity.activityViewModelOf(),
                activity.profileFlowActionViewModelOf(),
            )
        )
    }
}
