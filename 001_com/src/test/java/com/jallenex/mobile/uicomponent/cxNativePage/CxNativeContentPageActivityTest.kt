/*
 * Opens the native content page activity from an explicit intent and checks its title, HTML
 * description and CTA. The view model is filled through controller.get() before setup(), so
 * onCreate and the first composition already see the values. The test finds the CTA in the
 * semantics tree and taps its nearest clickable ancestor. It then changes the CTA title through
 * the view model and lays the Compose root out again by hand before looking for the new text.
 */
package com.jallenex.mobile.uicomponent.cxNativePage

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.jallenex.mobile.StartFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CxNativeContentPageActivityTest {
    /**
     * Runs before each test, so that recomposition cannot stall on a dispatch left queued by an
     * earlier test.
     */
    @org.junit.Before fun resumeCompose() = com.jallenex.mobile.uicomponent.resumeComposeMainDispatcher()

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }
    /**
     * Depth-first list of a view and all of its descendants, the view itself first.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun thePageOpensFromItsIntentAndShowsTheContentItIsGiven() {
        // The activity instance exists from here on, but onCreate does not run until setup().
        val controller = Robolectric.buildActivity(
            CxNativeContentPageActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CxNativeContentPageActivity::class.java)
        )
        var ctaClicks = 0
        // what a page's subclass puts into the shared view model before the page is drawn
        controller.get().nativeContentViewModel.apply {
            titleText = "Lounge access"
            descText = "<p>Relax before your <b>flight</b>.</p>"
            ctaTitle = "Discover more"
            ctaOnClickCallback = { ctaClicks++ }
        }
        val page = controller.setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // The first ComposeView in the window; the title is looked for among classic TextViews
        // instead, so it is shown outside this Compose tree.
        val composeView = views(page.window.decorView).filterIsInstance<ComposeView>().first()
        val all = nodes((composeView.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
        // The HTML description is expected as plain text, with tags removed: "Relax before your
        // flight.".
        assertTrue(all.any { text(it) == "Relax before your flight." })
        assertTrue(views(page.window.decorView).filterIsInstance<TextView>().any { it.text.toString() == "Lounge access" })

        // Matches a node with a child carrying the text, or a clickable node carrying it itself;
        // && binds tighter than ||.
        val cta = all.first { node -> node.children.any { text(it) == "Discover more" } || text(node) == "Discover more" && node.config.getOrNull(SemanticsActions.OnClick) != null }
        // Walks up from that node, itself included, to the first node with a click action; first()
        // throws if none is found before the root.
        val click = generateSequence(cta) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        StartFlow.tap(composeView, click)
        // One tap must call the CTA callback exactly once.
        assertEquals(1, ctaClicks)

        // a live title from the view model replaces the static one
        page.nativeContentViewModel.updateCtaButtonTitle("Register now")
        shadowOf(Looper.getMainLooper()).idle()
        val root = composeView.getChildAt(0) as ViewRootForTest
        // the pass a frame would run: lay the page out again
        (root as View).apply {
            // forceLayout marks the view so that measure is not skipped; EXACTLY specs at its
            // current width and height keep its size unchanged.
            forceLayout()
            measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
            layout(left, top, right, bottom)
        }
        // The tree is read again after layout, and the new title must now be present.
        val again = nodes(root.semanticsOwner.unmergedRootSemanticsNode)
        assertTrue(again.any { text(it) == "Register now" })
    }
}
