/*
 * Renders the account security screen as a navigation destination and feeds it state built by the
 * owning EditProfileActivity.
 */
package com.jallenex.cxmobile.lrp_profile_aos.activity

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.jallenex.cxmobile.lrp_profile_aos.composable.accountSecurityScreen.AccountSecurityScreen

internal class AccountSecurityNavComposable(
    private val activity: EditProfileActivity,
) {
    @Composable
    fun invoke(
        scope: AnimatedContentScope,
        Unused: NavBackStackEntry,
    ) {
        // Neither the animation scope nor the back-stack entry is read, and
        // accountSecurityStateOf() is called again each time this function composes.
        AccountSecurityScreen.content(
            activity.accountSecurityStateOf(),
        )
    }
}
