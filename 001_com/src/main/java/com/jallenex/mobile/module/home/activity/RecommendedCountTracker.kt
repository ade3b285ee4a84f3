/*
 * Logs one analytics event that names how many trending destination cards are flagged as
 * recommended, for counts of one, two or three.
 */
package com.jallenex.mobile.module.home.activity

import analytics.AnalyticsTracker
import destinations.RecommendedDestinationType
import com.jallenex.mobile.services.promotionService.dataModel.TrendingDestinationsResponse

// Tracks how many trending destination cards are marked as recommended
internal class RecommendedCountTracker(
    private val cardModel: TrendingDestinationsResponse
) {
    suspend operator fun invoke() {
        val numberOfCurrentRecommended = cardModel.destinationCards?.count { it.recommended }
        // A null card list gives a null count. That case, zero, and more than three all match no
        // branch, so no event is logged.
        when (numberOfCurrentRecommended) {
            1 -> AnalyticsTracker.getInstance()
                .logEvent(RecommendedDestinationType.RECOMMENDED_ONE_DESTINATION.value)

            2 -> AnalyticsTracker.getInstance()
                .logEvent(RecommendedDestinationType.RECOMMENDED_TWO_DESTINATIONS.value)

            3 -> AnalyticsTracker.getInstance()
                .logEvent(RecommendedDestinationType.RECOMMENDED_THREE_DESTINATIONS.value)
        }
    }
}
