/*
 * Hosts the miles-plus-cash sheet in a bare FragmentActivity and drives its Compose content
 * through the semantics tree. composeView searches the view hierarchy depth first for the first
 * ComposeView, and nodes flattens its semantics tree. type invokes the SetText action of the first
 * editable node and idles the main looper so the new value is applied. The test checks both the
 * fragment's getMilesCashSummary and the texts on screen.
 */
package com.jallenex.mobile.payment.fragment

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The miles-plus-cash sheet: the miles typed in pay their share of the flight fare, the rest is cash; miles out of range block closing. */
@RunWith(RobolectricTestRunner::class)
class MilesCashBottomSheetContentFragmentTest {
    @Before fun resumeCompose() = com.jallenex.mobile.uicomponent.resumeComposeMainDispatcher()

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun composeView(view: View): ComposeView? =
        view as? ComposeView ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeView(group.getChildAt(it)) } }

    @Test
    fun typedMilesPayTheirShareOfTheFareAndOutOfRangeMilesBlockClosing() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Arguments as the assertions bear out: 20000 miles offered, a fare of 1500.0, 1200.0
        // covered by the offered miles, and 5000 from the range check. 1200 / 20000 gives a cash
        // rate of 0.06 a mile, and 1500 − 1200 leaves 300 in cash.
        val sheet = MilesCashBottomSheetContentFragment.newInstance(20000, 1500.0, 1200.0, 5000) {}
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, sheet).commitNow()
        shadowOf(activity.mainLooper).idle()
        // Rebuilt on each call from the unmerged tree, so it reflects the latest composition and
        // still shows the text field's own SetText action.
        fun all() = nodes((composeView(sheet.getComposeContainer()!!)!!.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
        fun type(miles: String) {
            all().first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(miles))
            shadowOf(activity.mainLooper).idle()
        }
        fun texts() = all().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

        // the miles first offered pay the whole fare: 1200 / 20000 a mile, 300 left in cash
        assertEquals(Triple(20000, 0.06, 300.0), sheet.getMilesCashSummary())
        type("10000")
        val (miles, cashRate, totalPayable) = sheet.getMilesCashSummary()
        assertEquals(10000, miles)
        assertEquals(0.06, cashRate, 1e-9)
        assertEquals(900.0, totalPayable, 1e-9)
        // 600.00 is the miles' share (10000 × 0.06), and 900.00 is the cash left (1500 − 600).
        assertTrue(texts().containsAll(listOf("600.00", "900.00")))
        assertTrue(sheet.canDismiss())

        type("3000")
        assertFalse(sheet.canDismiss())
        // The extra idle lets the error state reach the semantics tree before the Error property
        // is looked for.
        shadowOf(activity.mainLooper).idle()
        assertTrue(all().any { it.config.getOrNull(SemanticsProperties.Error) != null })
        // An empty entry counts as out of range too and keeps the sheet from closing.
        type("")
        assertFalse(sheet.canDismiss())
    }
}
