package com.jallenex.mobile.ui

import android.app.Activity
import android.graphics.Color
import androidx.core.view.WindowCompat

/** The full-screen pages' status bar: the page draws behind a transparent status bar, with dark icons. */
object StatusBarHelper {
    @JvmStatic
    fun setupStatusBar(activity: Activity) {
        val window = activity.window
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
    }
}
