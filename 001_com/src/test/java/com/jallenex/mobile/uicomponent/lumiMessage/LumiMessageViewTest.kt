/*
 * Renders a message view and an inline info bar in a Robolectric activity and checks them through
 * the Compose semantics tree. Each test sets content and idles the main looper so composition and
 * layout finish. It then takes the ComposeView under android.R.id.content and reads the unmerged
 * semantics root from that view's child. The first test invokes OnClick actions directly, while
 * the second sends real touch events so the tap goes through pointer input.
 */
package com.jallenex.mobile.uicomponent.lumiMessage

import com.jallenex.mobile.uicomponent.all
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.os.SystemClock
import android.view.MotionEvent
import com.jallenex.mobile.uicomponent.lumiInlineInfoBar.LumiInlineInfoBarView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LumiMessageViewTest {
    @org.junit.Before
    fun resumeCompose() = com.jallenex.mobile.uicomponent.resumeComposeMainDispatcher()

    @Test
    fun aMessageShowsTitleFormattedTextAndLinkAndHandsOnItsLinkAndCloseTaps() {
        val taps = mutableListOf<String>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            LumiMessageView(
                preset = LumiMessageViewPreset.Warning,
                title = "Gate change",
                message = "Now boarding at <b>gate 12</b>",
                linkText = "Details",
                onLinkClick = { taps += "link" },
                onClose = { taps += "close" }
            )
        }
        // Idling lets the first composition and layout run before the tree is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The content frame's first child is the ComposeView that setContent added, and that
        // view's first child is the one implementing ViewRootForTest.
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).getChildAt(0)
        val nodes = all((root as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
        // The markup is gone from the plain text, so "Now boarding at <b>gate 12</b>" reads "Now
        // boarding at gate 12" and the bold tag only styles it.
        val texts = nodes.mapNotNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } }
        assertEquals(listOf("Gate change", "Now boarding at gate 12", "Details"), texts)
        // the link, then the preset's close icon
        nodes.mapNotNull { it.config.getOrNull(SemanticsActions.OnClick) }.forEach { it.action!!.invoke() }
        // The order link, then close follows the order in which the OnClick nodes come out of all,
        // so reordering the view's children changes this list.
        assertEquals(listOf("link", "close"), taps)
    }

    @Test
    fun anInlineInfoBarShowsItsTitleBeforeItsFormattedBodyAndTakesATap() {
        var taps = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { LumiInlineInfoBarView(title = "Visa required", body = "Check the <b>entry rules</b>", onClick = { taps++ }) }
        shadowOf(Looper.getMainLooper()).idle()
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).getChildAt(0)
        // Here single needs exactly one text node, so title and body must sit in one Text entry.
        val node = all((root as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode).single { it.config.getOrNull(SemanticsProperties.Text) != null }
        // There is no ", " from joinToString, so the entry holds one AnnotatedString with the
        // title and body separated by a space.
        assertEquals("Visa required Check the entry rules", node.config[SemanticsProperties.Text].joinToString { it.text })
        val t = SystemClock.uptimeMillis()
        val c = node.boundsInRoot.center
        // Down and up at one point 50 ms apart make a tap that reaches the bar's own click
        // handling rather than a semantics action.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, c.x, c.y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, c.x, c.y, 0))
        // The idle lets the click callback run before taps is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, taps)
    }
}
