package com.jallenex.cxmobile.lrp.utils.extension

import android.graphics.Color
import android.view.Window
import android.view.WindowManager

object WindowExtensions {
    /** The journey screens' window: white status bar with dark icons, the keyboard resizing the content. */
    fun applyWindowStyle(window: Window) {
        window.statusBarColor = Color.WHITE
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }
}
