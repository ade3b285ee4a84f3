package com.jallenex.cxmobile.lrp.utils

import analytics.AnalyticsTracker
import android.app.Activity
import com.jallenex.cxmobile.lrp.model.TaggingContext

/** The screen an event is tracked for. */
class TrackingHost(val activity: Activity)

object TrackingUtils {
    /** Tracks [eventName] under the context's pillar and path; a blank name is not tracked. */
    fun track(host: TrackingHost, taggingContext: TaggingContext, eventName: String) {
        if (eventName.isBlank() || !taggingContext.enabled) return
        val path = (listOfNotNull(taggingContext.pillar) + taggingContext.path.orEmpty()).joinToString("/")
        AnalyticsTracker.instance().trackEvent(eventName, path)
    }
}
