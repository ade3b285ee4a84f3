/*
 * Checks LumiButtonView and LumiSuspendButtonView through the semantics tree. The first test reads
 * the text style the label was laid out with, triggers the enabled button's click action and
 * confirms that the disabled button exposes none. The second makes the suspend handler throw
 * CancellationException and confirms that a second tap runs it again. A click is found by starting
 * at the node that carries the label text and walking up to the nearest ancestor with an OnClick
 * action.
 */
package com.jallenex.mobile.uicomponent.lumiButton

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
import androidx.compose.ui.text.TextLayoutResult
import com.jallenex.mobile.uicomponent.designSystem.DesignSystem
import kotlinx.coroutines.CancellationException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LumiButtonViewTest {
    @org.junit.Before fun resumeCompose() = com.jallenex.mobile.uicomponent.resumeComposeMainDispatcher()

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    @Test
    fun aButtonShowsItsTextInItsThemeAndOnlyAnEnabledOneClicks() {
        var clicks = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            LumiButtonView(theme = LumiButtonView.Theme.SecondaryFill, text = "Book now", onClick = { clicks++ })
            LumiButtonView(theme = LumiButtonView.Theme.Disabled, text = "Sold out", onClick = { clicks += 10 })
        }
        shadowOf(Looper.getMainLooper()).idle()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        val all = nodes(((content.getChildAt(0) as ComposeView).getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
        // Takes the last node whose text matches, which is the deepest one in this depth-first
        // list and so the text node itself.
        fun label(text: String) = all.filter { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } == text }.last()
        // Walks from the label up through its parents and returns the first OnClick action found,
        // or null if no ancestor is clickable.
        fun clickOf(text: String) = generateSequence(label(text)) { it.parent }.firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.OnClick) }

        val layouts = mutableListOf<TextLayoutResult>()
        // GetTextLayoutResult appends the label's layout to the list, which exposes the style it
        // was drawn with.
        label("Book now").config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        assertEquals(DesignSystem.colors.contentBrandJadeDefault, layouts.single().layoutInput.style.color)
        assertEquals(DesignSystem.typography.title2.fontSize, layouts.single().layoutInput.style.fontSize)

        // Invoking the action directly skips touch dispatch; clicks goes from 0 to 1.
        clickOf("Book now")!!.action!!.invoke()
        assertEquals(1, clicks)
        // The Disabled theme leaves no ancestor with a click action, so its +10 handler can never
        // run.
        assertNull(clickOf("Sold out"))
    }

    @Test
    fun aSuspendButtonWhoseHandlerWasCancelledRunsItAgainOnTheNextTap() {
        var calls = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Each call is counted and then throws CancellationException, as if the work had been
        // cancelled.
        activity.setContent { LumiSuspendButtonView(text = "Pay", onClick = { calls++; throw CancellationException("gave up") }) }
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        // Rebuilt on each call because the tree changes after the first tap.
        fun clickOfPay() = nodes(((content.getChildAt(0) as ComposeView).getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
            .last { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } == "Pay" }
            .let { label -> generateSequence(label) { it.parent }.firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.OnClick) } }

        clickOfPay()!!.action!!.invoke()
        looper.idle()
        clickOfPay()?.action?.invoke() // while the spinner stays the button has no click action
        looper.idle()
        // Two calls means the cancelled run left the button tappable again.
        assertEquals(2, calls)
    }
}
