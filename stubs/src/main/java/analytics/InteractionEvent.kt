/*
 * Stand-in for the app's analytics interaction event (with AnalyticsTracker.trackEvent): a user
 * interaction's name, where it came from and its category, which the stand-in tracker writes to the log.
 */
package analytics

data class InteractionEvent(val name: String, val origin: String, val category: String)
