/*
 * Callback that starts PasskeyNavigationCoroutine in the activity's lifecycle scope, so the
 * save-and-navigate work is cancelled when the activity's lifecycle is destroyed.
 */
package com.jallenex.cxmobile.lrp_profile_aos.activity

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class LaunchPasskeyNavigation(
    private val activity: EditProfileActivity,
    private val memberId: String,
) : () -> Unit {
    override fun invoke() {
        activity.lifecycleScope.launch(block = PasskeyNavigationCoroutine(activity, memberId))
    }
}
