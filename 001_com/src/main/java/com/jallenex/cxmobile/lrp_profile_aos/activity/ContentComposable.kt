/*
 * A Compose content lambda that hands all of its work to the activity's navigation-controller
 * setup, which therefore runs inside composition.
 */
package com.jallenex.cxmobile.lrp_profile_aos.activity

import androidx.compose.runtime.Composable

class ContentComposable(private val activity: EditProfileActivity) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        activity.initNavControllerBridge()
    }
}
