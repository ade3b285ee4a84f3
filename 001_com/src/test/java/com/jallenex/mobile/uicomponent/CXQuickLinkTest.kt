/*
 * Renders CXQuickLink as Compose content and checks it through the views and pixels it produces.
 * Native graphics mode gives real text layout and drawing, which the line count and the bitmap
 * comparisons need. The first test finds the title's CustomTextView under the Compose root and
 * taps the root's first semantics node. The second test draws the link to bitmaps before, during
 * and after a press.
 */
package com.jallenex.mobile.uicomponent

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class CXQuickLinkTest {
    @org.junit.Before
    fun resumeCompose() = com.jallenex.mobile.uicomponent.resumeComposeMainDispatcher()

    /**
     * Only CustomTextViews are collected, so the title must be the single one found.
     */
    private fun textViews(view: View): List<CustomTextView> = when (view) {
        is CustomTextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aQuickLinkShowsItsHtmlTitleOnTwoLinesAtMostAndReportsATap() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var taps = 0
        val title = "Manage <b>booking</b> and check in for every flight of this trip today"
        activity.setContent {
            // The 120 dp width is narrow enough that the long title wraps and is cut.
            CXQuickLink(modifier = Modifier.width(120.dp), imageDrawableResId = R.drawable.ic_traveltool_failed_placeholder,
                title = title, onClick = { taps++ })
        }
        shadowOf(Looper.getMainLooper()).idle()
        val compose = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).getChildAt(0)
        val titleView = textViews(compose).single()
        val shown = titleView.text.toString()
        // The bold tags are gone from the text, and the title ends with an ellipsis after two
        // lines; on failure the shown text is the message.
        assertTrue(shown, shown.startsWith("Manage booking") && shown.endsWith("\u2026") && titleView.layout.lineCount == 2)
        tap(activity, (compose as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode.children.first())
        assertEquals(1, taps)
    }

    @Test
    fun aCancelledPressTakesTheHighlightAwayAgain() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            CXQuickLink(modifier = Modifier.width(120.dp), imageDrawableResId = R.drawable.ic_traveltool_failed_placeholder,
                imageWidth = 96.dp, imageHeight = 96.dp, buttonStyle = CXQuickLinkStyle.PLAIN, title = "Manage booking")
        }
        val compose = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).getChildAt(0)
        fun shot(): android.graphics.Bitmap {
            // Idling 200 ms before each capture lets the press state settle in the drawing.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            return android.graphics.Bitmap.createBitmap(compose.width, compose.height, android.graphics.Bitmap.Config.ARGB_8888)
                .also { compose.draw(android.graphics.Canvas(it)) }
        }
        val idle = shot()
        // Both events share this down time, so the cancel ends the same gesture.
        val t = android.os.SystemClock.uptimeMillis()
        // The press lands at 48 px on both axes, which is 48 dp at Robolectric's default mdpi
        // density.
        compose.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 48f, 48f, 0))
        assertFalse(idle.sameAs(shot()))
        // a parent list taking the gesture over cancels the press
        compose.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_CANCEL, 48f, 48f, 0))
        // After the cancel, the drawing matches the idle one pixel for pixel.
        assertTrue(idle.sameAs(shot()))
    }
}
