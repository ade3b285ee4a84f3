/*
 * Status bar helpers of the design system's screens.
 */
package com.jallenex.mobile.uicomponent.utility

import android.app.Activity
import android.graphics.Color
import androidx.core.view.WindowCompat

object StatusBarUtils {
    /**
     * Lays the window out behind a transparent status bar; the page pads itself by the status bar
     * inset.
     */
    @JvmStatic
    fun setTranslucentStatus(activity: Activity) {
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
        activity.window.statusBarColor = Color.TRANSPARENT
    }
}
