/* Opens the journey timeline of a booking's segment (a service of the router, Router.getService). */
package com.jallenex.cxmobile.router

import android.content.Context

interface JourneyTimelineRouter {
    fun open(context: Context, openBy: JourneyTimelineOpenBy, compoundKey: String, segmentKey: String)
}
