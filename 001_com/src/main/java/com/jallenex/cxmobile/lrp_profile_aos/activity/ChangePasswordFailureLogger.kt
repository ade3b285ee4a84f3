/*
 * Handles a failed password change by sending one analytics event, but only when the tracker
 * treats the failure's error code as a password-change failure.
 */
package com.jallenex.cxmobile.lrp_profile_aos.activity

import analytics.AnalyticsTracker
import result.FailureState

internal object ChangePasswordFailureLogger : (FailureState) -> Unit {
    override fun invoke(failure: FailureState) {
        // Failures with any other error code are dropped and nothing is tracked.
        if (AnalyticsTracker.isPasswordChangeFailure(failure.error.code)) {
            AnalyticsTracker.tracker.trackEvent(
                "CHANGE_PASSWORD::FAILURE",
                trackerTitle = "MEMBER",
                triggerInstantEvent = false
            )
        }
    }
}
