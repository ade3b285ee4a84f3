/*
 * Runs after a step-up journey for a profile edit succeeds. It tags the outcome, clears the
 * loading state and posts a success message to the view model. It then records the journey result,
 * marks the type as verified and navigates again. All of this work goes through the activity
 * passed in and that activity's view model.
 */
package com.jallenex.cxmobile.lrp_profile_aos.activity

import com.jallenex.centricloginauth.journey.StepUpJourney
import com.jallenex.cxmobile.lrp.model.TaggingContext
import com.jallenex.cxmobile.lrp.utils.TaggingHost
import com.jallenex.cxmobile.lrp.utils.TaggingTracker
import com.jallenex.mobile.uicomponent.lrp.statusmessage.StatusMessageType
import navigation.ProfileNavDestination
import navigation.NavKeyResolver
import journey.JourneyResultHelper
import uimodel.StatusMessage
import event.ValueEvent
import strings.StringResources

class OnSuccessAction(
    private val activity: EditProfileActivity,
    private val taggingContext: TaggingContext,
    private val dest: String,
    private val type: StepUpJourney.Type
) : () -> Unit {
    override fun invoke() {
        // The when takes the first destination key that equals dest; for example, the edit-email
        // key gives CHANGE_EMAIL::SUCCESS. If dest matches no key, track is still called, with the
        // value from the else branch.
        TaggingTracker.track(TaggingHost(activity), taggingContext, when {
            dest == NavKeyResolver.resolve(ProfileNavDestination.NAV_EDIT_MOBILE) -> "VERIFY_MOBILE::SUCCESS"
            dest == NavKeyResolver.resolve(ProfileNavDestination.NAV_EDIT_EMAIL) -> "CHANGE_EMAIL::SUCCESS"
            dest == NavKeyResolver.resolve(ProfileNavDestination.NAV_SET_MOBILE_AS_SIGN_IN_ID) -> "MOBILE_SIGNINID::SUCCESS"
            dest == NavKeyResolver.resolve(ProfileNavDestination.NAV_SET_EMAIL_AS_SIGN_IN_ID) -> "EMAIL_SIGNINID::SUCCESS"
            else -> ""
        })

        activity.setLoadingFromActivity(false)
        activity.viewModel.statusMessage.o(
            ValueEvent(
                StatusMessage(
                    StringResources.getString("profile.common.form.snackbar.defaultSuccess"),
                    StatusMessageType.SUCCESS
                )
            )
        )
        // Records the result against the view model's pendingAction, using the journey type given
        // when this action was built.
        JourneyResultHelper.record(
            activity.viewModel.pendingAction,
            type
        )

        activity.markVerifiedBridge(type)

        // Navigate again to the route of the current back stack entry, if any
        activity.controller.navigate(
            activity.controller.B()?.e()?.r() ?: return,
            PopBackStackLambda
        )
    }
}
