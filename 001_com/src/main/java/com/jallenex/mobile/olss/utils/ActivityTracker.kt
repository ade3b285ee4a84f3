/* The travel-document scan's screens as they open (the first page registers), and the app's context they run in. */
package com.jallenex.mobile.olss.utils

import android.app.Activity
import android.content.Context
import java.lang.ref.WeakReference

object ActivityTracker {
    lateinit var appContext: Context
    val activities = mutableListOf<WeakReference<Activity>>()

    fun register(activity: Activity) {
        appContext = activity.applicationContext
        activities.add(WeakReference(activity))
    }
}
