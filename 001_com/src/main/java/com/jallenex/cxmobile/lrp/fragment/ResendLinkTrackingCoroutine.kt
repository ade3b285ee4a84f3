/*
 * Suspending extension that waits 100 ms, shows the resend warning dialog, then records the
 * resend-link tap for analytics.
 */
package com.jallenex.cxmobile.lrp.fragment

import analytics.AnalyticsTracker
import kotlinx.coroutines.delay

internal suspend fun OtpFragment.resendLinkTrackingCoroutine() {
    delay(100L)
    showResendWarningDialog()
    // The label is a string template, so a null otpData or label becomes the literal text null
    // rather than failing.
    AnalyticsTracker.getInstance().trackLinkEvent(
        "RESEND_A_CODE_LINK",
        "",
        "${otpData?.analyticsLabel}"
    )
}
