/* Where the journey timeline of a booking is opened from (JourneyTimelineRouter.open): the home page's routed content, by the part of the journey it leads to. */
package com.jallenex.cxmobile.router

enum class JourneyTimelineOpenBy {
    HOME_PAGE_JT_GENERAL,
    HOME_PAGE_JT_PRESSREADER,
    HOME_PAGE_JT_SEAT_SELECTION,
    HOME_PAGE_JT_BAGGAGE_ALLOWANCE
}
