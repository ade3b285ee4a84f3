/*
 * Handles a failed service call on the OTP screen. It records the returned errors for analytics,
 * clears the entered code and dismisses loading on the host activity. It then routes the sign-up
 * section to the confirm step and shows an error message and title built from the same failure
 * model.
 */
package com.jallenex.cxmobile.lrp.fragment

import analytics.AnalyticsTracker
import com.jallenex.cxmobile.lrp.activity.AccountDeletionActivity
import com.jallenex.cxmobile.lrp.utils.ErrorMessageHelper
import com.jallenex.cxmobile.lrp.common.showStatusMessage
import com.jallenex.mobile.core.helper.dataHelper.ApiError
import navigation.FlowNavigator
import route.AccountDeletionRoute

internal class ServiceFailureHandler(
    private val fragment: OtpFragment
) : (ApiError) -> Unit {
    override fun invoke(it: ApiError) {
        AnalyticsTracker.getInstance().trackErrors(it.errorResponse?.errors)
        fragment.binding.otpField.clear()
        (fragment.activity as? AccountDeletionActivity)?.dismissLoading()
        // If the shared view model is null, the chain stops and no
        // navigation event is sent, but the message below is still shown.
        fragment.sharedViewModel?.navigationEvent?.setValue(
            FlowNavigator.navigateTo(
                AccountDeletionRoute.FormSection.SECTION_CONFIRM
            )
        )
        fragment.showStatusMessage(
            ErrorMessageHelper.getErrorMessage(it),
            ErrorMessageHelper.getStatusMessageType(it)
        )
    }
}
