/*
 * Checks the chip, selection row, checkbox and radio button by rendering a pair of each and
 * reading texts and OnClick actions from the semantics tree. render builds a fresh activity per
 * call, idles the looper and returns the unmerged semantics root. texts and clicks flatten that
 * root into Text strings and OnClick actions in the order all yields them. Each test picks a click
 * by its position in that list, so which controls expose OnClick decides the index a test uses.
 */
package com.jallenex.mobile.uicomponent.lumiSelection

import com.jallenex.mobile.uicomponent.all
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.jallenex.mobile.uicomponent.lumiCheckbox.LumiCheckboxView
import com.jallenex.mobile.uicomponent.lumiChip.LumiChipView
import com.jallenex.mobile.uicomponent.lumiRadioButton.LumiRadioButtonView
import com.jallenex.mobile.uicomponent.lumiText.LumiTextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LumiSelectionControlsTest {
    @org.junit.Before fun resumeCompose() = com.jallenex.mobile.uicomponent.resumeComposeMainDispatcher()

    /**
     * The Column stacks the pair so both are laid out, and a new activity per call keeps tests
     * from sharing content.
     */
    private fun render(content: @Composable () -> Unit): SemanticsNode {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { Column { content() } }
        shadowOf(Looper.getMainLooper()).idle()
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).getChildAt(0)
        return (root as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
    }

    /**
     * Each node's AnnotatedStrings are joined with ", ", so a node carrying several strings still
     * yields one entry.
     */
    private fun texts(root: SemanticsNode) =
        all(root).mapNotNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } }

    private fun clicks(root: SemanticsNode) = all(root).mapNotNull { it.config.getOrNull(SemanticsActions.OnClick) }

    @Test
    fun aFlowChipShowsOnlyItsTitleAndOnlyAnEnabledChipTakesTaps() {
        var taps = 0
        val root = render {
            // The Flow chip is given a body that is not shown, as the expected texts prove.
            LumiChipView(variant = LumiChipView.Variant.Flow, title = "Window", body = "not shown", onClick = { taps++ })
            LumiChipView(variant = LumiChipView.Variant.Fixed, enabled = false, title = "Aisle", body = "Extra legroom", onClick = { taps += 10 })
        }
        // "Extra legroom" appears because Aisle is the Fixed variant, even though that chip is
        // disabled.
        assertEquals(listOf("Window", "Aisle", "Extra legroom"), texts(root))
        // single passes only if the disabled chip exposes no OnClick, and a count of 1 rather than
        // 10 confirms it was Window that was clicked.
        clicks(root).single().action!!.invoke()
        assertEquals(1, taps)
    }

    @Test
    fun aSelectionRowShowsItsLabelAndItsErrorUntilTickedAndHandsItsFlagsToTheIndicator() {
        var taps = 0
        val flags = mutableListOf<List<Boolean>>()
        val params = LumiTextView.BasicFormatted.Params("I accept the <b>terms</b>")
        val root = render {
            // The trailing lambda is the indicator slot, and it records each triple it is called
            // with, so flags.last() comes from the latest composition.
            LumiSelectionView(params = params, error = true, errorMessage = "Please accept", onClick = { taps++ }) { a, b, c -> flags += listOf(a, b, c) }
            // This row is ticked, so its error message stays out of the texts, as the expected
            // list shows.
            LumiSelectionView(params = params, showTick = true, error = true, errorMessage = "hidden when ticked") { _, _, _ -> }
        }
        assertEquals(listOf("I accept the terms", "Please accept", "I accept the terms"), texts(root))
        // the indicator slot gets (showTick, showIndicator, error)
        assertEquals(listOf(false, true, true), flags.last())
        // The first click belongs to the first row, the only one wired to taps.
        clicks(root).first().action!!.invoke()
        assertEquals(1, taps)
    }

    @Test
    fun aCheckboxShowsItsLabelAndErrorAndOnlyAnEnabledOneTakesTaps() {
        // Snapshot state lets the click's toggle recompose the first checkbox and be read by the
        // test afterwards.
        var checked by mutableStateOf(false)
        val root = render {
            // isError follows !checked, so "Required" shows while the box is unchecked.
            LumiCheckboxView(LumiTextView.BasicFormatted.Params("Keep me signed in"), isChecked = checked, isError = !checked,
                errorMessage = "Required", position = LumiCheckboxView.CheckmarkPosition.Leading, onClick = { checked = !checked })
            LumiCheckboxView(LumiTextView.BasicFormatted.Params("Disabled"), isEnabled = false, onClick = { checked = false })
        }
        assertEquals(listOf("Keep me signed in", "Required", "Disabled"), texts(root))
        // The disabled checkbox exposes no OnClick, so the single click flips checked from false
        // to true.
        clicks(root).single().action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, checked)
    }

    @Test
    fun aRadioButtonShowsItsLabelAndAnErrorAndReportsItsTap() {
        var taps = 0
        val root = render {
            LumiRadioButtonView(LumiTextView.BasicFormatted.Params("Window seat"), selected = true,
                dotPosition = LumiRadioButtonView.DotPosition.Leading, onClick = { taps++ })
            LumiRadioButtonView(LumiTextView.BasicFormatted.Params("Aisle seat"), error = true, errorMessage = "Pick one", onClick = { taps += 10 })
        }
        assertEquals(listOf("Window seat", "Aisle seat", "Pick one"), texts(root))
        // Both radio buttons expose a click, and index 1 is the second one, so taps ends at 10
        // rather than 1.
        clicks(root)[1].action!!.invoke()
        assertEquals(10, taps)
    }
}
