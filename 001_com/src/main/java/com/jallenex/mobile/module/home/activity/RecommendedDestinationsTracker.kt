/*
 * Logs at most one analytics event, chosen by how many destination cards are flagged as
 * recommended.
 */
package com.jallenex.mobile.module.home.activity

import analytics.AnalyticsTracker
import com.jallenex.mobile.services.promotionService.dataModel.TrendingDestinationsResponse
import tracking.AnalyticsEvent

/** 依推薦目的地的數量（1 至 3）記錄對應的事件。 */
internal class RecommendedDestinationsTracker(private val cardModel: TrendingDestinationsResponse) {
    fun run() {
        // The count is null when destinationCards is null. Null, zero and any count above three
        // match no branch, so nothing is logged. For example, five recommended cards log nothing,
        // while two log RECOMMENDED_TWO_DESTINATIONS.
        when (cardModel.destinationCards?.filter { it.recommended }?.size) {
            1 -> AnalyticsTracker.getInstance().logEvent(AnalyticsEvent.RECOMMENDED_ONE_DESTINATION.value)
            2 -> AnalyticsTracker.getInstance().logEvent(AnalyticsEvent.RECOMMENDED_TWO_DESTINATIONS.value)
            3 -> AnalyticsTracker.getInstance().logEvent(AnalyticsEvent.RECOMMENDED_THREE_DESTINATIONS.value)
        }
    }
}
