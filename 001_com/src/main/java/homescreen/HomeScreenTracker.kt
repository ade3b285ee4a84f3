/* Tracks the home screen's own page view, when its tab is selected. */
package homescreen

import analytics.AnalyticsTracker

object HomeScreenTracker {
    fun onHomeTabSelected() {
        AnalyticsTracker.instance.trackAction("FLIGHTS", "APP/GENERAL/HOME-SCREEN")
    }
}
