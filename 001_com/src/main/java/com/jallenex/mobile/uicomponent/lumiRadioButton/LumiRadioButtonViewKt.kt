/*
 * Builds a Jetpack Compose radio-button row by mapping its dot position to an IndicatorPosition
 * and passing every other argument unchanged to LumiSelectionView. renderRadioButtonIndicator
 * draws the indicator from the selected, enabled and error flags. The component keeps no selection
 * state, so the caller owns selected and must flip it in onClick. A preview composable runs
 * trailing, leading, disabled, error and hyperlink variants inside LumiOverlayLayout, which lets a
 * link tap raise a toast through the toast controller read there.
 */
package com.jallenex.mobile.uicomponent.lumiRadioButton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.jallenex.mobile.uicomponent.graphic.Graphic
import com.jallenex.mobile.uicomponent.lumiOverlay.LumiOverlayLayout
import com.jallenex.mobile.uicomponent.lumiSelection.IndicatorPosition
import com.jallenex.mobile.uicomponent.lumiSelection.LumiSelectionView
import com.jallenex.mobile.uicomponent.lumiText.InlineLinkClick
import com.jallenex.mobile.uicomponent.lumiText.LumiTextView
import com.jallenex.mobile.uicomponent.lumiToast.LocalToastController
import com.jallenex.mobile.uicomponent.lumiToast.LumiToastView

import kotlinx.coroutines.delay

/**
 * selected, enabled and error are drawn exactly as passed. The indicator lambda uses only the
 * first three of the five values LumiSelectionView hands it and ignores the last two.
 */
@Composable
fun LumiRadioButtonView(
    params: LumiTextView.BasicFormatted.Params,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    enabled: Boolean = true,
    error: Boolean = false,
    dotPosition: LumiRadioButtonView.DotPosition = LumiRadioButtonView.DotPosition.Trailing,
    graphic: Graphic? = null,
    errorMessage: String? = null,
    onClick: (() -> Unit)? = null
) {
    // Convert dotPosition to IndicatorPosition
    val indicatorPosition = when (dotPosition) {
        // The when is used as an expression, so it must cover every DotPosition value, and adding
        // a new value will not compile until it is mapped here.
        LumiRadioButtonView.DotPosition.Leading -> IndicatorPosition.Leading
        LumiRadioButtonView.DotPosition.Trailing -> IndicatorPosition.Trailing
    }

    // Delegate to LumiSelectionView with a radio button indicator
    LumiSelectionView(
        params = params,
        modifier = modifier,
        selected = selected,
        enabled = enabled,
        error = error,
        indicatorPosition = indicatorPosition,
        graphic = graphic,
        errorMessage = errorMessage,
        onClick = onClick,
        renderIndicator = { isSelected, isEnabled, isError, _, _ ->
            renderRadioButtonIndicator(isSelected, isEnabled, isError)
        }
    )
}

/**
 * Each preview row gets its own remembered Boolean, so the rows toggle independently rather than
 * acting as one mutually exclusive group.
 */
@Preview(showBackground = true)
@Composable
private fun LumiRadioButtonViewPreview() {
    var trailingDotSelected by remember { mutableStateOf(false) }
    var leadingDotSelected by remember { mutableStateOf(true) }
    var disabledSelected by remember { mutableStateOf(false) }
    // This starts true so the disabled row with a leading dot shows its selected look from the
    // first frame.
    var errorDisabledSelected by remember { mutableStateOf(true) }
    var errorSelected by remember { mutableStateOf(false) }
    var hyperlinkSelected by remember { mutableStateOf(false) }

    // Toggle the first radio button every 3 seconds
    LaunchedEffect(Unit) {
        // LaunchedEffect keyed on Unit starts once when the preview enters composition and is
        // cancelled when it leaves, which ends this endless loop. Because the loop waits 3000 ms
        // before each flip, the first row goes false to true at 3 s and back to false at 6 s.
        while (true) {
            delay(3000)
            trailingDotSelected = !trailingDotSelected
        }
    }

    LumiOverlayLayout {
        // The controller is read inside the LumiOverlayLayout content, and the hyperlink row's
        // click handler captures it later to show a toast.
        val controller = LocalToastController.current

        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            LumiRadioButtonView(
                params = LumiTextView.BasicFormatted.Params(text = "Normal radio button with trailing dot"),
                selected = trailingDotSelected,
                enabled = true,
                error = false,
                dotPosition = LumiRadioButtonView.DotPosition.Trailing,
                onClick = { trailingDotSelected = !trailingDotSelected }
            )

            LumiRadioButtonView(
                params = LumiTextView.BasicFormatted.Params(text = "Normal radio button with leading dot"),
                selected = leadingDotSelected,
                enabled = true,
                error = false,
                dotPosition = LumiRadioButtonView.DotPosition.Leading,
                onClick = { leadingDotSelected = !leadingDotSelected }
            )

            // This row covers enabled false with selected false. It still passes an onClick, so
            // any blocking of taps has to come from how LumiSelectionView treats enabled.
            LumiRadioButtonView(
                params = LumiTextView.BasicFormatted.Params(text = "Disabled radio button"),
                selected = disabledSelected,
                enabled = false,
                error = false,
                dotPosition = LumiRadioButtonView.DotPosition.Trailing,
                onClick = { disabledSelected = !disabledSelected }
            )

            // This row covers enabled false with selected true and uses a leading dot, unlike the
            // trailing disabled row above.
            LumiRadioButtonView(
                params = LumiTextView.BasicFormatted.Params(text = "Disabled selected radio button"),
                selected = errorDisabledSelected,
                enabled = false,
                error = false,
                dotPosition = LumiRadioButtonView.DotPosition.Leading,
                onClick = { errorDisabledSelected = !errorDisabledSelected }
            )

            // This is the only row with error true, and it pairs that flag with an errorMessage
            // string.
            LumiRadioButtonView(
                params = LumiTextView.BasicFormatted.Params(text = "Radio button with error state"),
                selected = errorSelected,
                enabled = true,
                error = true,
                dotPosition = LumiRadioButtonView.DotPosition.Trailing,
                errorMessage = "This field is required",
                onClick = { errorSelected = !errorSelected }
            )

            // The label text carries an anchor tag. A tap on the link goes to onHyperlinkClick,
            // which is separate from the row's onClick that toggles hyperlinkSelected.
            LumiRadioButtonView(
                params = LumiTextView.BasicFormatted.Params(
                    text = "Radio button with <a href=\"https://www.airline.example\">hyperlink</a> support",
                    onInlineLinkClick = { inlineLinkClick: InlineLinkClick ->
                        controller.show {
                            // The description uses string interpolation, so the InlineLinkClick
                            // appears through its toString form.
                            LumiToastView(
                                text = "Inline link clicked! $inlineLinkClick"
                            )
                        }
                    }
                ),
                selected = hyperlinkSelected,
                enabled = true,
                error = false,
                dotPosition = LumiRadioButtonView.DotPosition.Trailing,
                onClick = { hyperlinkSelected = !hyperlinkSelected }
            )

        }
    }
}
