/*
 * Checks the progress steps view. After setting three steps, it reads each item's number text. It
 * then moves the current step forward and back and compares text colours with the active and
 * inactive colour resources. Items are the BaseCxProgressItem children of the view's first child,
 * a LinearLayout row.
 */
package com.jallenex.mobile.uicomponent

import android.os.Looper
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CxProgressStepsTest {
    @Test
    fun theStepsShowTheirNumbersAndTheSelectionMovesForwardAndBack() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val steps = CxProgressSteps(activity)
        activity.setContentView(steps)
        steps.setProgressSize(3)
        // Only BaseCxProgressItem children are kept, so any other child of the row is not counted
        // as a step.
        fun items() = (steps.getChildAt(0) as LinearLayout).let { row -> (0 until row.childCount).map { row.getChildAt(it) }.filterIsInstance<BaseCxProgressItem>() }
        fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Numbers are zero-padded to two digits: step 1 shows "01".
        assertEquals(listOf("01", "02", "03"), items().map { it.binding.tvProgressText.text.toString() })

        val active = ContextCompat.getColor(activity, R.color.progress_steps_active)
        val inactive = ContextCompat.getColor(activity, R.color.progress_steps_inactive)
        fun colours() = items().map { it.binding.tvProgressText.currentTextColor }
        // Steps are passed 1-based. Step 3 of 3 makes all three active; moving back to 2 must make
        // the third inactive again.
        steps.setCurrentItem(3)
        settle()
        assertEquals(listOf(active, active, active), colours())
        steps.setCurrentItem(2)
        settle()
        assertEquals(listOf(active, active, inactive), colours())
    }
}
