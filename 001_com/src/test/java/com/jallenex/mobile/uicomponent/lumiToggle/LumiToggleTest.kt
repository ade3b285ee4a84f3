package com.jallenex.mobile.uicomponent.lumiToggle

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ComposeView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LumiToggleTest {
    @Test
    fun aTapFlipsAnEnabledToggleAndReportsItButNotADisabledOne() {
        val changes = mutableListOf<Boolean>()
        val state = LumiToggle.State(isOn = false)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { LumiToggle(state = state, onChanged = { changes += it }) }
        shadowOf(Looper.getMainLooper()).idle()
        val view = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).getChildAt(0)
        val density = activity.resources.displayMetrics.density
        fun tap() {
            val t = SystemClock.uptimeMillis()
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10 * density, 10 * density, 0))
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10 * density, 10 * density, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            // what Compose's snapshot manager does each frame (its dispatcher is per test process)
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }

        tap()
        assertTrue(state.isOn)
        assertEquals(listOf(true), changes)

        state.isEnabled = false
        shadowOf(Looper.getMainLooper()).idle()
        tap()
        assertTrue(state.isOn)
        state.isEnabled = true
        shadowOf(Looper.getMainLooper()).idle()
        tap()
        assertFalse(state.isOn)
        assertEquals(listOf(true, false), changes)
    }
}
