/*
 * Taps two toggles by real touch coordinates and checks their State objects: the enabled one flips
 * on each tap and the disabled one keeps its value. Both states are created outside composition,
 * so the test reads isOn straight from them after each tap.
 */
package com.jallenex.mobile.uicomponent.lumiToggle

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.platform.ComposeView
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LumiToggleTest {
    @org.junit.Before fun resumeCompose() = com.jallenex.mobile.uicomponent.resumeComposeMainDispatcher()

    @Test
    fun aTapFlipsAnEnabledToggleButNotADisabledOne() {
        val enabled = LumiToggle.State(isOn = false)
        val disabled = LumiToggle.State(isOn = true, isEnabled = false)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Column {
                LumiToggle(state = enabled)
                LumiToggle(state = disabled)
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        val view = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).getChildAt(0)
        // Touch coordinates are in pixels, so each dp offset below is multiplied by the display
        // density.
        val density = activity.resources.displayMetrics.density
        // each toggle is 44 x 24 dp; tap the middle of the n-th one
        fun tap(n: Int) {
            val t = SystemClock.uptimeMillis()
            // The toggles stack at 24 dp each, so the middle of the n-th one is at 24n + 12 dp,
            // which is 12 dp for the first and 36 dp for the second.
            val y = (24 * n + 12) * density
            // An x of 22 dp is the middle of the 44 dp width.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 22 * density, y, 0))
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 22 * density, y, 0))
            // 500 ms of looper time lets the tap and the state change finish before the check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        }

        tap(0)
        assertTrue(enabled.isOn)
        tap(1)
        // The disabled toggle started on and stays on after the tap.
        assertTrue(disabled.isOn)
        tap(0)
        // A second tap on the enabled toggle flips it back, so the first tap is not simply setting
        // it on.
        assertFalse(enabled.isOn)
    }
}
