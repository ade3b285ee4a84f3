/*
 * Runs after two-factor authentication is enabled: it reports TwoFactorEnabled to the caller,
 * clears the activity's loading state and posts a localized success message.
 */
package com.jallenex.cxmobile.lrp_profile_aos.activity

import com.jallenex.cxmobile.lrp_profile_aos.composable.accountSecurityScreen.AccountSecurityResult
import com.jallenex.mobile.uicomponent.lrp.statusmessage.StatusMessageType
import event.ValueEvent
import message.StatusMessage
import localization.StringResources

internal class EnableTwoFactorLambda(
    private val completion: (AccountSecurityResult) -> Unit,
    private val activity: EditProfileActivity
) : () -> Unit {
    override fun invoke() {
        // The caller gets the result first. The loading state is cleared and the message posted
        // only after that.
        completion(AccountSecurityResult.TwoFactorEnabled)
        activity.setLoadingFromActivity(false)

        // Assigning a new ValueEvent to statusMessages publishes the success text, looked up by
        // its localization key, to observers of the profile-flow view model.
        activity.profileFlowActionViewModelOf().statusMessages.value = ValueEvent(
            StatusMessage(
                text = StringResources.getString("profile.accountSecurity.2fa.enabled"),
                type = StatusMessageType.SUCCESS,
            )
        )
    }
}
