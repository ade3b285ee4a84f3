/*
 * Suspending extension that waits 100 ms, shows the resend warning dialog, then records the
 * resend-link tap for analytics.
 */
package com.jallenex.cxmobile.lrp.fragment

import analytics.AnalyticsTracker
import kotlinx.coroutines.delay

internal suspend fun OtpFragment.resendLinkTrackingCoroutine() {
    delay(100L)
    callShowResendWarningDialog()
    // The label is a string template, so a null otpData or email becomes the literal text null
    // rather than failing.
    AnalyticsTracker.getInstance().trackEvent(
        eventValue = "RESEND_A_CODE_LINK",
        eventInfo = "",
        eventLabel = "${otpData?.email()}"
    )
}
