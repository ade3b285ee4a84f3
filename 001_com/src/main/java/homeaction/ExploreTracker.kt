/* Analytics of the event-exploration cards: a card tapped, at its one-based position among the cards. */
package homeaction

import analytics.AnalyticsTracker

object ExploreTracker {
    fun trackCardClick(event: String, position: Int, size: Int, title: String, pageName: String?) {
        AnalyticsTracker.track(event, title, mapOf("position" to "$position|$size", "pageName" to pageName))
    }
}
