/*
 * Renders two tags with different presets and checks each one's text and the colour its text is
 * laid out in. textNodes walks the semantics tree directly, keeping only nodes that have a Text
 * entry. The colour is read from the text layout each node reports through its GetTextLayoutResult
 * action, so it is the colour actually used for layout.
 */
package com.jallenex.mobile.uicomponent.lumiTag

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
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LumiTagViewTest {
    @org.junit.Before fun resumeCompose() = com.jallenex.mobile.uicomponent.resumeComposeMainDispatcher()

    /**
     * A node comes before its children, and children are kept in order, so the two tags come out
     * in composition order.
     */
    private fun textNodes(node: SemanticsNode): List<SemanticsNode> =
        (if (node.config.getOrNull(SemanticsProperties.Text) != null) listOf(node) else emptyList()) +
            node.children.flatMap { textNodes(it) }

    @Test
    fun aTagShowsItsTextInThePresetsTitleColour() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            LumiTagView(preset = LumiTagView.Preset.Member.light, text = "Gold member")
            LumiTagView(preset = LumiTagView.Preset.MembershipDiamondPlus, text = "Diamond+")
        }
        shadowOf(Looper.getMainLooper()).idle()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        val root = (content.getChildAt(0) as ComposeView).getChildAt(0) as ViewRootForTest
        val nodes = textNodes(root.semanticsOwner.unmergedRootSemanticsNode)
        assertEquals(listOf("Gold member", "Diamond+"), nodes.map { it.config[SemanticsProperties.Text].joinToString { t -> t.text } })
        val colours = nodes.map { node ->
            val layouts = mutableListOf<TextLayoutResult>()
            // The action fills the given list with the node's layout results, and single requires
            // exactly one.
            node.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
            // layoutInput.style is the TextStyle the text was measured with, so its colour is the
            // one the tag draws in.
            layouts.single().layoutInput.style.color
        }
        // Member light draws its title in the brand gold; Diamond+ has no title colour and falls back to its subtitle colour
        assertEquals(listOf(DesignSystem.colors.contentBrandGold, DesignSystem.colors.contentNeutralPrimary), colours)
    }
}
