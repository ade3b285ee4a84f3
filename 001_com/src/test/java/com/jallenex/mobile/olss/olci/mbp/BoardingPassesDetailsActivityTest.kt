/*
 * Opens the boarding-passes page the way a confirmation screen does: start is called with a
 * FlightItem of two passengers, and the page is built from the Intent that start issued. The main
 * looper is idled so that Compose renders, nodes flattens the semantics tree, and the texts must
 * be the back arrow followed by each passenger line in order. Invoking the first clickable node
 * must then finish the page.
 */
package com.jallenex.mobile.olss.olci.mbp

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import boardingpass.FlightItem
import boardingpass.MbpPassengerItemModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A flight's boarding passes, opened as the check-in confirmation opens them: each passenger's pass, and back. */
@RunWith(RobolectricTestRunner::class)
class BoardingPassesDetailsActivityTest {
    @org.junit.Before fun resumeCompose() = com.jallenex.mobile.uicomponent.resumeComposeMainDispatcher()

    /**
     * Pre-order traversal, each node before its children, so the text list follows tree order.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun composeView(view: View): ComposeView? =
        view as? ComposeView ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeView(group.getChildAt(it)) } }

    @Test
    fun flightShowsEachPassengersBoardingPassAndBackCloses() {
        val confirmation = Robolectric.buildActivity(Activity::class.java).setup().get()
        BoardingPassesDetailsActivity.start(confirmation, FlightItem("NM3B8L_CX_450", listOf(
            MbpPassengerItemModel("KENJI SATO · Seat 32A · Gate 23"), MbpPassengerItemModel("YUI SATO · Seat 32B · Gate 23"))))
        // nextStartedActivity is the Intent that start launched, so the page receives the extras
        // exactly as start wrote them.
        val page = Robolectric.buildActivity(BoardingPassesDetailsActivity::class.java, shadowOf(confirmation).nextStartedActivity).setup().get()
        // Lets Compose compose and lay out before the tree is read.
        shadowOf(page.mainLooper).idle()
        val all = nodes((composeView(page.window.decorView)!!.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
        val texts = all.mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } }
        // Compares an exact list, so any extra text node or a different order fails.
        assertEquals(listOf("←", "KENJI SATO · Seat 32A · Gate 23", "YUI SATO · Seat 32B · Gate 23"), texts)
        // Takes the first clickable node in pre-order, which the test treats as the back control.
        all.first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(page.isFinishing)
    }
}
