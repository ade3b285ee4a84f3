/*
 * Clears the activity's loading state first, then navigates the activity's controller to the
 * stored destination route.
 */
package com.jallenex.cxmobile.lrp_profile_aos.activity

class NavigateToDestAction(
    private val activity: EditProfileActivity,
    private val dest: String
) : () -> Unit {
    override fun invoke() {
        activity.setLoadingFromActivity(false)
        activity.controller.navigate(dest)
    }
}
