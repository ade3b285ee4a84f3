package com.jallenex.cxmobile.lrp.utils.extension

import android.graphics.Color
import android.view.Window
import android.view.WindowManager
import androidx.core.view.WindowCompat

object WindowExtensions {
    /** The journey screens' window: white status bar with dark icons, the keyboard resizing the content. */
    fun applyWindowStyle(window: Window) {
        window.statusBarColor = Color.WHITE
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }
}

/** Lets the screen's header image run under a transparent status bar. */
fun Window.setTransparentStatusBar() {
    WindowCompat.setDecorFitsSystemWindows(this, false)
    statusBarColor = Color.TRANSPARENT
}

/** The journey screens' window style (see [WindowExtensions.applyWindowStyle]). */
fun Window.applyWindowStyle() = WindowExtensions.applyWindowStyle(this)

/** The journey screens' system bars: transparent, content behind them. */
fun Window.configureSystemBars() = setTransparentStatusBar()
