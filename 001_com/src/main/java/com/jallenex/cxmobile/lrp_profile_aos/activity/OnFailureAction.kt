/*
 * Tags a failed step-up journey for a profile edit, choosing the event name from the destination
 * key in the same order as the success path. This action only tags; it leaves the loading and
 * navigation state as they are.
 */
package com.jallenex.cxmobile.lrp_profile_aos.activity

import com.jallenex.cxmobile.lrp.model.TaggingContext
import com.jallenex.cxmobile.lrp.utils.TaggingHost
import com.jallenex.cxmobile.lrp.utils.TaggingTracker
import state.FailureState
import navigation.ProfileNavDestination
import navigation.NavKeyResolver
import analytics.AnalyticsTracker

class OnFailureAction(
    private val activity: EditProfileActivity,
    private val taggingContext: TaggingContext,
    private val dest: String
) : (FailureState) -> Unit {
    override fun invoke(state: FailureState) {
        // If the tracker rejects the error's code, the call ends before anything is tagged.
        if (AnalyticsTracker.isTrackable(state.error.code).not()) return

        TaggingTracker.track(TaggingHost(activity), taggingContext, when {
            dest == NavKeyResolver.resolve(ProfileNavDestination.NAV_EDIT_MOBILE) -> "VERIFY_MOBILE::FAILURE"
            dest == NavKeyResolver.resolve(ProfileNavDestination.NAV_EDIT_EMAIL) -> "CHANGE_EMAIL::FAILURE"
            dest == NavKeyResolver.resolve(ProfileNavDestination.NAV_SET_MOBILE_AS_SIGN_IN_ID) -> "MOBILE_SIGNINID::FAILURE"
            dest == NavKeyResolver.resolve(ProfileNavDestination.NAV_SET_EMAIL_AS_SIGN_IN_ID) -> "EMAIL_SIGNINID::FAILURE"
            else -> ""
        })
    }
}
