package com.jallenex.cxmobile.lrp.utils.extension

import android.view.Window
import androidx.core.view.WindowCompat

/** Lays the screen's content out under the status and navigation bars. */
fun enableFullScreen(window: Window) = WindowCompat.setDecorFitsSystemWindows(window, false)
