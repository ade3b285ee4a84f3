package com.jallenex.cxmobile.router

import android.app.Activity

/** Where a sign-in journey goes when it ends: back to the screen that started it. */
interface RouterTarget {
    fun navigate(activity: Activity)
    fun close(activity: Activity)

    /** Goes on into the app without signing in (the entry page's guest path): the app's start screen. */
    fun open(activity: Activity) = Router.get(AppRouter::class.java).launch(activity)
}

/** The app's router target: the journey's screen closes, so the one under it shows. */
class JourneyRouterTarget : RouterTarget {
    override fun navigate(activity: Activity) = activity.finish()
    override fun close(activity: Activity) = activity.finish()
}
