/*
 * Checks AutoSizeHtmlText. The markup is shown with its tags removed, <br> as a line break, {{tm}}
 * as a trademark sign, and a test tag built from the prefix. A tap on the link text passes the
 * href to onClick. A second case, with native graphics measuring the characters, checks that text
 * too wide for the screen is cut before the bold section and ends in "..." with no broken tag.
 */
package com.jallenex.mobile.uicomponent.jetpackCompose.autoSizeHtmlText

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.sp
import com.jallenex.mobile.uicomponent.all
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AutoSizeHtmlTextTest {
    @org.junit.Before
    fun resumeCompose() = com.jallenex.mobile.uicomponent.resumeComposeMainDispatcher()

    @Test
    fun theMarkupIsShownStyledAndATapOnItsLinkHandsOnTheLinksAddress() {
        val opened = mutableListOf<String>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AutoSizeHtmlText(
                text = "<a href=\"https://example.test/terms\">Terms and conditions</a><br><b>apply</b>{{tm}}",
                fontSize = 16.sp,
                needToShowFullText = true,
                onClick = { opened += it },
                accessibilityIdPrefix = "Home",
            )
        }
        // Idling the main looper runs composition and layout before the semantics tree is read.
        shadowOf(Looper.getMainLooper()).idle()
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).getChildAt(0)
        val nodes = all((root as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
        // Exactly one node carries the prefix followed by AutoSizeText.
        assertEquals(1, nodes.count { it.config.getOrNull(SemanticsProperties.TestTag) == "HomeAutoSizeText" })
        // The whole markup becomes one text node.
        val text = nodes.single { it.config.getOrNull(SemanticsProperties.Text) != null }
        // <br> becomes a newline and {{tm}} becomes U+2122.
        assertEquals("Terms and conditions\napply\u2122", text.config[SemanticsProperties.Text].joinToString { it.text })
        // the top line is the link; its left part is a spot on it
        val link = text.boundsInRoot
        val t = android.os.SystemClock.uptimeMillis()
        // 10 px right of and 5 px below the text's top-left corner, in root pixels, which lies
        // inside the first line.
        val x = link.left + 10f
        val y = link.top + 5f
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("https://example.test/terms"), opened)
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // characters measured as drawn
    fun aTextCutToTheScreensWidthKeepsNoBrokenTag() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AutoSizeHtmlText(
                text = "Members earn <b>double miles on every flight to Hong Kong, Tokyo, London, Paris, Sydney and Vancouver all through this summer</b>",
                fontSize = 14.sp,
                minFontSize = null,
            )
        }
        shadowOf(Looper.getMainLooper()).idle()
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).getChildAt(0)
        val text = all((root as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode).single { it.config.getOrNull(SemanticsProperties.Text) != null }
        // The bold section is dropped whole, and "..." follows the plain lead-in.
        assertEquals("Members earn ...", text.config[SemanticsProperties.Text].joinToString { it.text })
    }
}
