package com.jallenex.cxmobile.lrp_profile_aos.activity

import com.jallenex.cxmobile.lrp.model.TaggingContext
import di.AnalyticsTrackerDep

/** The tagging context of the edit profile screen's journeys: the member pillar and the screen, tracked by [dependencies]' tracker. */
fun taggingContextOf(dependencies: AnalyticsTrackerDep): TaggingContext =
    TaggingContext(dependencies.tracker.pagePrefix, "MEMBER", listOf("EDIT_PROFILE"))
