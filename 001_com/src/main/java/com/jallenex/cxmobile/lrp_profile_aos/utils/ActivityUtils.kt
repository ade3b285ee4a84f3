package com.jallenex.cxmobile.lrp_profile_aos.utils

import android.graphics.Color
import android.view.Window
import androidx.core.view.WindowCompat

/** Window set-up of the profile module's full-screen pages. */
object ActivityUtils {
    /** Lets the page draw behind a transparent status bar. */
    @JvmStatic
    fun setupWindow(window: Window) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
    }
}
