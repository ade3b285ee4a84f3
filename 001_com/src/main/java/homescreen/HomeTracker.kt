/* The home screen's analytics: a section opened, and a banner tapped at its one-based position. */
package homescreen

import analytics.AnalyticsTracker

object HomeTracker {
    fun trackSection(section: String) {
        AnalyticsTracker.instance.trackClick(section)
    }

    fun trackBannerClick(event: String, position: Int, size: Int, label: String, pageName: String?) {
        AnalyticsTracker.track(event, label, mapOf("position" to "$position|$size", "pageName" to pageName))
    }
}
