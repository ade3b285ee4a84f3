/*
 * Builds the risk-level dialog with two labels inside a bare AppCompatActivity, finds its Compose
 * content under the dialog window's decor view, and reads the labels from the unmerged semantics
 * tree. composeView locates the Compose host view, and textNodes flattens the tree into labelled
 * nodes in display order. Idling the main looper after show and after the tap lets the posted
 * fragment transaction and the click's work run before the asserts.
 */
package com.jallenex.cxmobile.lrp.fragment

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.jallenex.mobile.StartFlow

/** The sign-in's risk-level choice: the dialog lists the options it is given and reports the one tapped. */
@RunWith(RobolectricTestRunner::class)
class ChooseRiskLevelDialogFragmentTest {
    @org.junit.Before fun resumeCompose() = com.jallenex.mobile.uicomponent.resumeComposeMainDispatcher()

    /**
     * Collects nodes that carry a Text property, depth first and each node before its children.
     * With a textless root whose children read "Low risk" then "High risk", the result is those
     * two nodes in that order.
     */
    private fun textNodes(node: SemanticsNode): List<SemanticsNode> =
        (if (node.config.getOrNull(SemanticsProperties.Text) != null) listOf(node) else emptyList()) +
            node.children.flatMap { textNodes(it) }

    /**
     * Checks the view itself first, then searches each child subtree in order, and returns the
     * first ComposeView found or null.
     */
    private fun composeView(view: View): ComposeView? = view as? ComposeView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeView(group.getChildAt(it)) } }

    @Test
    fun listsTheOptionsAndReportsThePickedOneThenCloses() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var picked: String? = null
        val dialog = ChooseRiskLevelDialogFragment.newInstance(arrayListOf("Low risk", "High risk"))
        // The callback is set before show, so the tap on the second option has somewhere to
        // report.
        dialog.callback = RiskLevelCallback { picked = it }
        dialog.show(activity.supportFragmentManager, "ChooseRiskLevelDialogFragment")
        shadowOf(Looper.getMainLooper()).idle()

        val root = composeView(dialog.requireDialog().window!!.decorView)!!.getChildAt(0) as ViewRootForTest
        val options = textNodes(root.semanticsOwner.unmergedRootSemanticsNode)
        assertEquals(listOf("Low risk", "High risk"), options.map { it.config[SemanticsProperties.Text].joinToString { t -> t.text } })

        StartFlow.tap(root as android.view.View, options[1])
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("High risk", picked)
        // A null lookup under the tag given to show means the dialog dismissed itself after
        // reporting.
        assertNull(activity.supportFragmentManager.findFragmentByTag("ChooseRiskLevelDialogFragment"))
    }
}
