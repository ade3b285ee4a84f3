/* An error a screen meets outside a service call (such as a view touched while detached): its event name and message. */
package events

import analytics.AnalyticsTracker
import android.util.Log

data class ApiErrorEvent(val eventName: String = "", val errorMessage: String = "") {
    companion object {
        /** Writes the error to the log and reports it to analytics. */
        @JvmStatic
        fun logErrorEvent(event: ApiErrorEvent) {
            Log.e("ApiErrorEvent", "${event.eventName}: ${event.errorMessage}")
            AnalyticsTracker.instance.trackEvent(event.eventName, event.errorMessage)
        }
    }
}
