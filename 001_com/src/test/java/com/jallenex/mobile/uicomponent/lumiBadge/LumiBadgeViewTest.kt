/*
 * Renders three LumiBadgeView instances in one Compose column and reads them back through the
 * unmerged semantics tree. The visible texts show that the number is capped at 99 and hidden when
 * null. The widths of the test-tagged nodes, converted from pixels to dp, show the circle, pill
 * and dot sizes.
 */
package com.jallenex.mobile.uicomponent.lumiBadge

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LumiBadgeViewTest {
    /**
     * Runs the shared Compose dispatcher helper before each test so that setContent can compose.
     */
    @org.junit.Before fun resumeCompose() = com.jallenex.mobile.uicomponent.resumeComposeMainDispatcher()

    /**
     * Flattens the tree depth-first, parent before children, so texts come back in layout order.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    @Test
    fun aBadgeShowsItsNumberUpTo99AndADotWithoutOne() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Column {
                LumiBadgeView(modifier = Modifier.testTag("one"), number = 7)
                LumiBadgeView(modifier = Modifier.testTag("two"), number = 150)
                LumiBadgeView(modifier = Modifier.testTag("dot"), number = null)
            }
        }
        // Drains the main looper so that composition and layout finish before the tree is read.
        shadowOf(Looper.getMainLooper()).idle()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        val root = ((content.getChildAt(0) as ComposeView).getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        val texts = nodes(root).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } }
        // 150 shows as 99, and the null badge adds no text node at all.
        assertEquals(listOf("7", "99"), texts)
        val density = activity.resources.displayMetrics.density
        // one digit: a 16 dp circle, two digits: a 24 dp pill, no number: an 8 dp dot
        val widths = listOf("one", "two", "dot").map { tag ->
            (nodes(root).single { it.config.getOrNull(SemanticsProperties.TestTag) == tag }.size.width / density).toInt()
        }
        assertEquals(listOf(16, 24, 8), widths)
    }
}
