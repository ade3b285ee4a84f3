/*
 * Stand-in for the app's analytics event (with AnalyticsTracker.track): the name of an event, its
 * action and its category, which the stand-in tracker writes to the log.
 */
package analytics

data class AnalyticsEvent(val name: String, val action: String? = null, val category: String? = null)
