package com.jallenex.cxmobile.lrp.utils.extension

import android.app.Activity
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat

object ActivityExtensions {
    /** Paints the status bar [colorRes]; [lightStatusBar] gives it dark icons for a light colour. */
    fun applyStatusBarColor(activity: Activity, @ColorRes colorRes: Int, lightStatusBar: Boolean) {
        activity.window.statusBarColor = ContextCompat.getColor(activity, colorRes)
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars = lightStatusBar
    }
}
