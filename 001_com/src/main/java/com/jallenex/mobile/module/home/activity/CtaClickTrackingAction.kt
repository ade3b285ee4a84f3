/*
 * Wraps a call-to-action handler so that each call first reports the click to analytics and then
 * runs the handler.
 */
package com.jallenex.mobile.module.home.activity

import analytics.AnalyticsTracker
import com.jallenex.mobile.module.home.viewModel.UpcomingJourneyCtaState

class CtaClickTrackingAction(
    private val ctaType: UpcomingJourneyCtaState,
    private val ctaClickingAction: () -> Unit
) {
    operator fun invoke() {
        // Tracking always runs before the action, and the value sent is the enum constant's name.
        AnalyticsTracker.trackCtaClick(ctaType.name)
        ctaClickingAction.invoke()
    }
}
