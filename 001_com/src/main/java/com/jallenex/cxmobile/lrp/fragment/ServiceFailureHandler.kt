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
import com.jallenex.mobile.core.helper.dataHelper.ServiceFailedModel
import navigation.FlowNavigator
import route.AccountDeletionRoute

internal class ServiceFailureHandler(
    private val fragment: OtpFragment
) : (ServiceFailedModel) -> Unit {
    override fun invoke(it: ServiceFailedModel) {
        AnalyticsTracker.getInstance().trackError(it.body?.errors)
        fragment.mBinding.otpField.clear()
        (fragment.activity as? AccountDeletionActivity)?.dismissLoading()
        // If the activity view model or its selected section is null, the chain stops and no
        // navigation event is sent, but the message below is still shown.
        fragment.activityViewModel?.selectSignUpSection()?.r(
            FlowNavigator.navigateTo(
                AccountDeletionRoute.FormSection.SECTION_CONFIRM
            )
        )
        fragment.showStatusMessage(
            ErrorMessageHelper.getErrorMessage(it),
            ErrorMessageHelper.getErrorTitle(it)
        )
    }
}
