/* Stand-in for the flight-search module's Tealium tracker: the book page view, tracked as the home screen tracks its pages. */
package com.jallenex.cxmobile.tsp_aos.utils.tealium

import analytics.AnalyticsTracker

object TspTealiumTracker {
    fun trackBookPage() {
        AnalyticsTracker.instance.trackAction("FLIGHTS", "APP/FLIGHTS/BOOK")
    }
}
