/* The analytics session of the signed-in member: cleared on sign-out, and the user properties reported with every event. */
package tracking

import analytics.AnalyticsTracker

object AnalyticsEvents {
    enum class Screen { PROFILE }

    enum class Key { SIGNED_IN }

    /** Forgets the member the events were reported for, from the given screen on. */
    fun reset(screen: Screen) {
        AnalyticsTracker.instance.setUserId("")
        AnalyticsTracker.instance.trackEvent("RESET", screen.name)
    }

    fun setUserProperties(properties: Map<Key, Any?>) {
        AnalyticsTracker.track("USER_PROPERTIES", "", properties.mapKeys { it.key.name })
    }
}
