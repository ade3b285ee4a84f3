package com.jallenex.mobile.shareUtils.hvDependence.helpers

import android.app.Activity
import tagging.PageTagging
import tagging.TaggingTracker

/** Page views of the activities, named and sent as the fragments' generic page tagging does. */
object TrackingHelper {
    /** "prefix/pillar/page", e.g. ".../MBP/frmOlciSavedMBPBackInfo". */
    @JvmStatic
    fun pageName(info: TrackingInfo): String = "${PageTagging.getPagePrefix()}/${info.pillar}/${info.pageName}"

    @JvmStatic
    fun sendPageView(activity: Activity, pageName: String) {
        TaggingTracker.trackPage("", "", hashMapOf<String, Any>("page.name" to pageName))
    }
}
