/*
 * Helpers for views hosted in an Activity: one lets the window draw behind a transparent status
 * bar, and the other runs code once after the next layout pass.
 */
package com.jallenex.mobile.uicomponent.extensions

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager

fun View.initFullScreen() {
    // The view's context must be an Activity, or the cast throws ClassCastException. Clearing
    // translucent status lets the statusBarColor set below take effect.
    setWindowFlag((context as Activity), WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false)
    (context as Activity).window?.decorView?.apply {
        systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    }
    (context as Activity).window?.statusBarColor = Color.TRANSPARENT
}

private fun setWindowFlag(activity: Activity?, bits: Int, on: Boolean) {
    val win = activity?.window
    val winParams = win?.attributes
    if (on) {
        winParams?.let { it.flags = it.flags or bits }
    } else {
        winParams?.let { it.flags = it.flags and bits.inv() }
    }
    win?.attributes = winParams
}

fun View.waitForLayout(customMethod: () -> Unit) {
    val vto = viewTreeObserver
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // An observer can stop being alive when the view is reattached. The listener is then
            // removed from the view's current observer, and customMethod still runs.
            if (vto.isAlive) {
                vto.removeOnGlobalLayoutListener(this)
                customMethod()
            } else {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                customMethod()
            }
        }
    })
}
