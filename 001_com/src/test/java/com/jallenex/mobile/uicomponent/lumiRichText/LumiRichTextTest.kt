/*
 * Renders one HTML-like string through LumiRichText and checks the result three ways. It checks
 * the plain texts and image description in the semantics tree, the span styles each tag leaves on
 * its run, and which taps reach onInlineLinkClick. Each paragraph and each list item becomes its
 * own text node, and each ordered-list number is a separate node. Taps are real touch events at a
 * node's left edge, so whether a tap counts depends on what text sits at that point.
 */
package com.jallenex.mobile.uicomponent.lumiRichText

import com.jallenex.mobile.uicomponent.all
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import com.jallenex.mobile.uicomponent.lumiText.InlineLinkClick
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LumiRichTextTest {
    @org.junit.Before
    fun resumeCompose() = com.jallenex.mobile.uicomponent.resumeComposeMainDispatcher()

    @Test
    fun richTextShowsItsParagraphsStyledRunsListItemsAndImageAndHandsOnALinkTap() {
        val clicks = mutableListOf<InlineLinkClick>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            LumiRichText(
                dispatcher = Dispatchers.Unconfined,
                text = "<p>Bring <b>your passport</b>, <i>visa</i> and <u>ticket</u>.</p>" +
                    "<p><a href=\"https://example.org/rules\" data-mobile-use=\"rules\">Read the rules</a></p>" +
                    "<ol><li>Check in</li><li>Drop <s>no</s> bags</li></ol>" +
                    "<img src=\"file:///nowhere/gate.png\" alt=\"Gate map\" width=\"300\" height=\"200\">",
                onInlineLinkClick = { clicks += it }
            )
        }
        shadowOf(Looper.getMainLooper()).idle()
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).getChildAt(0)
        val nodes = all((root as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
        val texts = nodes.mapNotNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } }
        // The expected order is the first paragraph with its inline tags stripped, then the link
        // paragraph, then each list item's number and text as separate nodes, such as "1. "
        // followed by "Check in".
        assertEquals(
            listOf("Bring your passport, visa and ticket.", "Read the rules", "1. ", "Check in", "2. ", "Drop no bags"),
            texts
        )
        // The image appears only as its alt text, given as a content description, and it has no
        // Text entry.
        assertEquals(listOf("Gate map"), nodes.mapNotNull { it.config.getOrNull(SemanticsProperties.ContentDescription) }.flatten())

        // The first text node is the first paragraph, and its single AnnotatedString holds every
        // inline style to check.
        val paragraph = nodes.first { it.config.getOrNull(SemanticsProperties.Text) != null }
        val text = paragraph.config[SemanticsProperties.Text].single()
        // This keeps the spans that cover a run's first occurrence completely. "visa" sits at
        // index 21 with length 4, so a span must start at 21 or earlier and end at 25 or later.
        fun styled(run: String) = text.spanStyles.filter { it.start <= text.indexOf(run) && it.end >= text.indexOf(run) + run.length }.map { it.item }
        assertEquals(true, styled("your passport").any { it.fontWeight == FontWeight.Bold })
        assertEquals(true, styled("visa").any { it.fontStyle == FontStyle.Italic })
        assertEquals(true, styled("ticket").any { it.textDecoration == TextDecoration.Underline })
        // This negative check fails if a bold span spills back onto the unstyled word "Bring".
        assertEquals(false, styled("Bring").any { it.fontWeight == FontWeight.Bold })
        // The list item with the strike tag is found by its text, and its line-through span must
        // cover exactly "no".
        val strike = nodes.mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.single() }.single { it.text == "Drop no bags" }
        assertEquals(true, strike.spanStyles.any { it.item.textDecoration == TextDecoration.LineThrough && strike.text.substring(it.start, it.end) == "no" })

        // A tap on the link reports its url, mobile use and text; a tap on plain text reports nothing.
        fun tap(node: SemanticsNode) {
            // At the text's first character (Robolectric measures glyphs without width).
            val c = node.boundsInRoot.centerLeft
            val t = SystemClock.uptimeMillis()
            // Down and up at one point 50 ms apart form a tap, and the idle after them lets the
            // click callback run before the checks.
            root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, c.x, c.y, 0))
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, c.x, c.y, 0))
            shadowOf(Looper.getMainLooper()).idle()
        }
        tap(paragraph)
        assertEquals(0, clicks.size)
        // The second text node is the link paragraph, so a tap at its first character lands on the
        // link.
        tap(nodes.filter { it.config.getOrNull(SemanticsProperties.Text) != null }[1])
        // All three reported fields come from the anchor: its text, its href and its
        // data-mobile-use attribute.
        assertEquals("Read the rules", clicks.single().displayedText)
        assertEquals("https://example.org/rules", clicks.single().url)
        assertEquals("rules", clicks.single().dataMobileUse)
        // Replacing the content with nothing disposes the rich text, and the idle lets that
        // disposal run before the test ends.
        activity.setContent { }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
