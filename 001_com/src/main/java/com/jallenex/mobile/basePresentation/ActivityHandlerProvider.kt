/*
 * Global lateinit provider, assigned before first read, returning an ActivityHandlerInterface for
 * an Activity.
 */
package com.jallenex.mobile.basePresentation

import android.app.Activity

class ActivityHandlerProvider {
    companion object {
        lateinit var instance : ActivityHandlerProviderInterface
    }

    interface ActivityHandlerProviderInterface {
        fun getActivityHandler(activity: Activity) : ActivityHandlerInterface
    }
}
