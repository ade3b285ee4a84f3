/*
 * One call copies the booking key and the segment key into the intent's extras, turns the caller's
 * entry point into the hub's own code and starts the hub; nothing is kept between calls.
 */
package com.jallenex.mobile.navigation

import android.content.Context
import android.content.Intent
import com.jallenex.cxmobile.router.JourneyTimelineOpenBy
import com.jallenex.cxmobile.router.JourneyTimelineRouter
import com.jallenex.mobile.module.viewBooking.activity.MmbHubActivity

/** The journey timeline of a booking is its manage-booking hub, opened on the segment; the hub's fragment opens the part the home page leads to. */
class JourneyTimelineRouterImpl : JourneyTimelineRouter {

    override fun open(context: Context, openBy: JourneyTimelineOpenBy, compoundKey: String, segmentKey: String) {
        val intent = Intent(context, MmbHubActivity::class.java)
        intent.putExtra("MMB_HUB_BOOKING_IDENTIFIER_COMPOUND_KEY", compoundKey)
        intent.putExtra("KEY_MMB_HUB_SEGMENT_COMPOUND_KEY", segmentKey)
        // The when has no else branch, so each JourneyTimelineOpenBy value needs a mapping here to
        // compile; for example HOME_PAGE_JT_SEAT_SELECTION reaches the hub as
        // MMB_HUB_OPEN_BY_JT_SEAT_SELECTION.
        intent.putExtra(
            "KEY_MMB_HUB_OPEN_BY",
            when (openBy) {
                JourneyTimelineOpenBy.HOME_PAGE_JT_GENERAL -> "MMB_HUB_OPEN_BY_HOME_PAGE"
                JourneyTimelineOpenBy.HOME_PAGE_JT_PRESSREADER -> "MMB_HUB_OPEN_BY_JT_PRESSREADER"
                JourneyTimelineOpenBy.HOME_PAGE_JT_SEAT_SELECTION -> "MMB_HUB_OPEN_BY_JT_SEAT_SELECTION"
                JourneyTimelineOpenBy.HOME_PAGE_JT_BAGGAGE_ALLOWANCE -> "MMB_HUB_OPEN_BY_JT_BAGGAGE_ALLOWANCE"
            }
        )
        context.startActivity(intent)
    }
}
