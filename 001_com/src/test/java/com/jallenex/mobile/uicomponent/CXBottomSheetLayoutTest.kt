/*
 * Sets Compose content on a ComponentActivity and inspects it through the semantics tree rather
 * than through views. nodes idles the main looper for two seconds so that sheet animations and
 * recompositions settle, then flattens the unmerged tree. click finds a clickable node by its own
 * text or a direct child's text and taps it through StartFlow. The sheet test opens the sheet,
 * uses a top bar item and closes it in that order; the formatted text tests check the text the
 * markup leaves.
 */
package com.jallenex.mobile.uicomponent

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.jallenex.mobile.StartFlow
import com.jallenex.mobile.uicomponent.basicFormattedText.BasicFormattedText
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CXBottomSheetLayoutTest {
    @org.junit.Before
    fun resumeCompose() = com.jallenex.mobile.uicomponent.resumeComposeMainDispatcher()

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun nodes(): List<SemanticsNode> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // setContent places a ComposeView as the first child of the content view, and its own
        // first child is the Compose root that exposes the semantics owner.
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).getChildAt(0) as ViewRootForTest
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        // In the unmerged tree a clickable node and its text can be separate nodes, which is why
        // click also looks at children.
        return all(root.semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun click(text: String) = nodes().first { n ->
        n.config.getOrNull(SemanticsActions.OnClick) != null &&
            (listOf(n) + n.children).any { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } == text }
    }.let { StartFlow.tap(activity.window.decorView, it) }

    @Test
    fun theSheetOpensFromItsScreenRunsItsTopBarItemsAndTellsWhenItIsClosed() {
        val events = mutableListOf<String>()
        activity.setContent {
            CXBottomSheetLayout(
                topBarTitleText = "Baggage",
                topBarRightItemList = listOf(CXBottomSheetTopBarItem(text = "Help", itemClick = { events += "help" })),
                bottomSheetContent = { prop -> Text("Done", Modifier.clickable { prop.hideBottomSheet() }) },
                onBottomSheetClose = { events += "closed" },
                layoutContent = { prop -> Text("Open", Modifier.clickable { prop.showBottomSheet() }) }
            )
        }
        click("Open")
        click("Help")
        click("Done")
        // Called only for its idle, so the close callback has run before the check.
        nodes()
        assertEquals(listOf("help", "closed"), events)
    }

    @Test
    fun formattedTextShowsItsMarkupAsStyledTextWithoutTags() {
        activity.setContent { BasicFormattedText(text = "Read the <a href=\"https://example.test/terms\">terms</a> now") }
        val texts = nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } }
        // The whole string is one text node with the tags gone.
        assertEquals(listOf("Read the terms now"), texts)
    }

    @Test
    fun formattedTextShowsAnAmpersandInALinkAsItIs() {
        activity.setContent { BasicFormattedText(text = "Read the <a href=\"https://example.test/terms\">terms &amp; conditions</a>") }
        val texts = nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } }
        // The entity inside the link is shown as a single ampersand.
        assertEquals(listOf("Read the terms & conditions"), texts)
    }
}
