/*
 * Covers list items, the selection logic of the list data, and the accordion. render composes
 * content inside a Column on a fresh activity, drains the looper, saves the compose host view into
 * view and returns every semantics node depth-first. tap then sends a real down and up touch to
 * that view at a node's centre, so render must run before tap in each test. The middle test needs
 * no UI: it checks that LumiListData.mutated returns a changed copy and leaves the original as it
 * was.
 */
package com.jallenex.mobile.uicomponent.lumiList

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.jallenex.mobile.uicomponent.lumiAccordion.LumiAccordionView
import com.jallenex.mobile.uicomponent.lumiText.LumiTextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LumiListAndAccordionTest {
    @org.junit.Before
    fun resumeCompose() = com.jallenex.mobile.uicomponent.resumeComposeMainDispatcher()

    /**
     * Set by render and read by tap; it is lateinit, so calling tap first throws.
     */
    private lateinit var view: View

    private fun render(content: @Composable () -> Unit): List<SemanticsNode> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { Column { content() } }
        shadowOf(Looper.getMainLooper()).idle()
        view = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).getChildAt(0)
        // Local depth-first flattening, parent before children.
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        return all((view as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

    /**
     * boundsInRoot is used as view coordinates, which assumes the compose root sits at the view's
     * origin.
     */
    private fun tap(node: SemanticsNode) {
        val t = SystemClock.uptimeMillis()
        val c = node.boundsInRoot.center
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, c.x, c.y, 0))
        // The up event comes 50 ms after the down, so it stays a short tap; idling afterwards lets
        // the click run.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, c.x, c.y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aListItemShowsItsTextsAndOnlyAnEnabledOneTakesTaps() {
        val taps = mutableListOf<String>()
        val nodes = render {
            LumiListItemView(LumiListItemData(title = "Window", supportingText = "Seat 42A", selected = true), onClick = { taps += "Window" })
            LumiListItemView(LumiListItemData(title = "Aisle", enabled = false), onClick = { taps += "Aisle" })
        }
        assertEquals(listOf("Window", "Seat 42A", "Aisle"), nodes.mapNotNull { text(it) })
        // Both titles get a tap, but the disabled Aisle item must ignore it.
        nodes.filter { text(it) == "Window" || text(it) == "Aisle" }.forEach { tap(it) }
        assertEquals(listOf("Window"), taps)
    }

    @Test
    fun togglingAnItemWithoutKeepingSelectionsLeavesItTheOnlyOneSelected() {
        val list = LumiListData(items = listOf(LumiListItemData(title = "A", selected = true), LumiListItemData(title = "B")))
        // Selecting B without keeping earlier selections clears A: [true, false] becomes [false,
        // true].
        val toggled = list.mutated { toggleAt(LumiListIndex(group = 0, item = 1), keepPreviousSelections = false) }
        assertEquals(listOf(false, true), toggled.groups[0].items.map { it.selected })
        // The original list is unchanged, so mutated works on a copy.
        assertEquals(listOf(true, false), list.groups[0].items.map { it.selected })
        // selectAt adds to the selection instead of replacing it, so both end up true.
        assertEquals(listOf(true, true), list.mutated { selectAt(LumiListIndex(0, 1)) }.groups[0].items.map { it.selected })
    }

    @Test
    fun anAccordionOpensTheTappedItemAndClosesTheOtherWhenOnlyOneMayBeOpen() {
        val expanded = mutableMapOf<String, Boolean>()
        val clicks = mutableListOf<Pair<Int, Boolean>>()
        fun item(title: String, open: Boolean) = LumiAccordionView.Item(
            title = LumiTextView.Plain.Params(title),
            content = { isExpanded -> expanded[title] = isExpanded },
            isInitiallyExpanded = open,
        )
        val nodes = render {
            LumiAccordionView(isMultipleExpansion = false, onItemClick = { i, e -> clicks += i to e }, items = listOf(item("Baggage", true), item("Meals", false)))
        }
        assertEquals(mapOf("Baggage" to true, "Meals" to false), expanded)
        // Invokes the action of the second clickable node, which the assertions treat as the Meals
        // header.
        nodes.filter { it.config.getOrNull(SemanticsActions.OnClick) != null }[1].config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(1 to true), clicks)
        // With single expansion, opening Meals closes Baggage.
        assertEquals(mapOf("Baggage" to false, "Meals" to true), expanded)
    }
}
