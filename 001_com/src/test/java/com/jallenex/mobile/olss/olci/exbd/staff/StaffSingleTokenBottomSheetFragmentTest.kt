/*
 * Shows the staff single-token bottom sheet on a bare AppCompatActivity and checks how it goes
 * away. The first test finds the only clickable node in the sheet's Compose tree, invokes its
 * click, and expects the fragment's tag to be gone from the manager. The second recreates the
 * activity while the sheet is shown and expects no sheet to be restored under that tag. The main
 * looper is idled after each step so that fragment transactions and dialog work run before
 * anything is read.
 */
package com.jallenex.mobile.olss.olci.exbd.staff

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The staff single-token sheet: its screen's button closes the sheet it is in. */
@RunWith(RobolectricTestRunner::class)
class StaffSingleTokenBottomSheetFragmentTest {
    @org.junit.Before fun resumeCompose() = com.jallenex.mobile.uicomponent.resumeComposeMainDispatcher()

    /**
     * Depth-first search for the first ComposeView, or null when there is none.
     */
    private fun composeView(view: View): ComposeView? = view as? ComposeView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeView(group.getChildAt(it)) } }

    /**
     * Collects every node with an OnClick action, each parent before its children; the unmerged
     * tree keeps nested clickables apart.
     */
    private fun clickable(node: SemanticsNode): List<SemanticsNode> =
        (if (node.config.getOrNull(SemanticsActions.OnClick) != null) listOf(node) else emptyList()) + node.children.flatMap { clickable(it) }

    @Test
    fun theScreensButtonClosesTheSheet() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val sheet = StaffSingleTokenBottomSheetFragment.createBottomSheet(activity, "Single token", null)
        sheet.show(activity.supportFragmentManager, "staff")
        // show commits its transaction asynchronously; idling the main looper runs it, so isAdded
        // can be true.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(sheet.isAdded)

        val root = composeView(sheet.requireDialog().window!!.decorView)!!.getChildAt(0) as ViewRootForTest
        // single also asserts that the screen has exactly one clickable node.
        clickable(root.semanticsOwner.unmergedRootSemanticsNode).single().config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()

        // A null lookup after idling means the dismissal's transaction removed the fragment.
        assertNull(activity.supportFragmentManager.findFragmentByTag("staff"))
    }

    @Test
    fun sheetShownWhenTheScreenTurnsIsClosedInsteadOfCrashing() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        StaffSingleTokenBottomSheetFragment.createBottomSheet(screen.get(), "Single token", null)
            .show(screen.get().supportFragmentManager, "staff")
        shadowOf(Looper.getMainLooper()).idle()

        screen.recreate() // the screen is turned
        shadowOf(Looper.getMainLooper()).idle()

        // The recreated activity's manager holds no fragment with this tag, so the sheet was not
        // restored.
        assertNull(screen.get().supportFragmentManager.findFragmentByTag("staff"))
    }
}
