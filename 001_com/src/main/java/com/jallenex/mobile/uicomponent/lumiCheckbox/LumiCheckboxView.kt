/*
 * Shows a labelled checkbox by handing label, state, error and click handling to LumiSelectionView
 * and supplying only a checkbox-style indicator for the selection slot. The public composable
 * converts its own CheckmarkPosition into the shared IndicatorPosition and forwards every other
 * argument unchanged. The preview holds one remembered Boolean per sample, and each click handler
 * flips that Boolean so the sample redraws. It also auto-toggles one sample on a timer and shows a
 * toast from an inline link.
 */
package com.jallenex.mobile.uicomponent.lumiCheckbox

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
import androidx.compose.ui.unit.dp

import com.jallenex.mobile.uicomponent.graphic.Graphic
import com.jallenex.mobile.uicomponent.lumiCheckbox.LumiCheckboxView.CheckmarkPosition
import com.jallenex.mobile.uicomponent.lumiOverlay.LumiOverlayLayout
import com.jallenex.mobile.uicomponent.lumiSelection.IndicatorPosition
import com.jallenex.mobile.uicomponent.lumiSelection.LumiSelectionView
import com.jallenex.mobile.uicomponent.lumiText.InlineLinkClick
import com.jallenex.mobile.uicomponent.lumiText.LumiTextView
import com.jallenex.mobile.uicomponent.lumiToast.LocalToastController
import com.jallenex.mobile.uicomponent.lumiToast.LumiToastView as LumiToastViewFunction

import kotlinx.coroutines.delay

/**
 * A checkbox with a text label, built on LumiSelectionView.
 *
 * @param params Text parameters for the label. Supports HTML content including hyperlinks via <a href="url">text</a> tags.
 * @param modifier Modifier for customizing the composable.
 * @param isChecked Whether the checkbox is checked.
 * @param isEnabled Whether the checkbox is enabled or disabled.
 * @param isError Whether the checkbox is in error state.
 * @param position Position of the checkmark (Leading or Trailing).
 * @param graphic Optional custom graphic to be shown as checked/unchecked indicator.
 * @param errorMessage Error message to be shown when [isError] is true.
 * @param onClick Callback triggered when the checkbox is clicked.
 */
@Composable
fun LumiCheckboxView(
    params: LumiTextView.BasicFormatted.Params,
    modifier: Modifier = Modifier,
    isChecked: Boolean = false,
    isEnabled: Boolean = true,
    isError: Boolean = false,
    position: CheckmarkPosition = CheckmarkPosition.Trailing,
    graphic: Graphic? = null,
    errorMessage: String? = null,
    onClick: (() -> Unit)? = null
) {

    // This `when` is used as an expression with no else branch, so it must cover every
    // CheckmarkPosition value, and adding a new position will not compile until it is mapped here.
    val indicatorPosition = when (position) {
        CheckmarkPosition.Leading -> IndicatorPosition.Leading
        CheckmarkPosition.Trailing -> IndicatorPosition.Trailing
    }

    // Only indicatorContent is checkbox-specific. Inside that lambda, checked, enabled, hasError
    // and graphic are the values LumiSelectionView passes in, and the lambda's graphic shadows the
    // outer parameter, so CheckboxIndicator draws whatever state the selection view reports.
    LumiSelectionView(
        params = params,
        modifier = modifier,
        isChecked = isChecked,
        isEnabled = isEnabled,
        isError = isError,
        indicatorPosition = indicatorPosition,
        graphic = graphic,
        errorMessage = errorMessage,
        onClick = onClick,
        indicatorContent = { checked, enabled, hasError, graphic ->
            CheckboxIndicator(
                checked = checked,
                enabled = enabled,
                errorTarget = hasError,
                customGraphic = graphic
            )
        }
    )
}

/**
 * The preview keeps its own state so the samples can be toggled by hand while the preview runs.
 */
@LumiMultiContentPreviews
@Composable
private fun LumiCheckboxViewPreview() {

    // `remember` keeps each flag across recompositions. The initial values decide the starting
    // look: leading and disabled-checked begin checked, and the rest begin unchecked.
    var trailingChecked by remember { mutableStateOf(false) }
    var leadingChecked by remember { mutableStateOf(true) }
    var disabledChecked by remember { mutableStateOf(false) }
    var disabledCheckedChecked by remember { mutableStateOf(true) }
    var errorChecked by remember { mutableStateOf(false) }
    var hyperlinkChecked by remember { mutableStateOf(false) }


    // Auto-update example for the trailing checkbox
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) never restarts because its key is constant, so this loop starts
        // once. It ends only when the preview leaves composition, which cancels the coroutine at
        // the suspending delay.
        while (true) {
            delay(3000) // Toggle every 3 seconds
            // This flips the same flag as the click handler, so a manual click only shifts the
            // cycle. For example, a click at 1 s checks the box, and the timer at 3 s unchecks it
            // again.
            trailingChecked = !trailingChecked
        }
    }

    // The toast controller is read inside this layout's content, so it is the LocalToastController
    // value in scope there.
    LumiOverlayLayout {
        val toastController = LocalToastController.current

        // The 16 dp padding surrounds the whole column, and spacedBy adds 16 dp between samples
        // but not before the first or after the last.
        Column(
            modifier = Modifier
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Normal checkboxes with different positions
            LumiCheckboxView(
                params = LumiTextView.BasicFormatted.Params("Normal checkbox with trailing checkmark"),
                isChecked = trailingChecked,
                isEnabled = true,
                isError = false,
                position = CheckmarkPosition.Trailing,
                onClick = { trailingChecked = !trailingChecked }
            )

            // This sample starts checked, so it shows the leading indicator in its checked state
            // first.
            LumiCheckboxView(
                params = LumiTextView.BasicFormatted.Params("Normal checkbox with leading checkmark"),
                isChecked = leadingChecked,
                isEnabled = true,
                isError = false,
                position = CheckmarkPosition.Leading,
                onClick = { leadingChecked = !leadingChecked }
            )

            // Disabled checkbox
            LumiCheckboxView(
                params = LumiTextView.BasicFormatted.Params("Disabled checkbox"),
                isChecked = disabledChecked,
                isEnabled = false,
                isError = false,
                position = CheckmarkPosition.Trailing,
                onClick = { disabledChecked = !disabledChecked }
            )

            // Disabled checked checkbox
            LumiCheckboxView(
                params = LumiTextView.BasicFormatted.Params("Disabled checked checkbox"),
                isChecked = disabledCheckedChecked,
                isEnabled = false,
                isError = false,
                position = CheckmarkPosition.Leading,
                onClick = { disabledCheckedChecked = !disabledCheckedChecked }
            )

            // Error state checkbox
            LumiCheckboxView(
                params = LumiTextView.BasicFormatted.Params("Checkbox with error state"),
                isChecked = errorChecked,
                isEnabled = true,
                isError = true,
                position = CheckmarkPosition.Trailing,
                errorMessage = "This field is required",
                onClick = { errorChecked = !errorChecked }
            )

            // Inline hyperlink checkbox with toast support
            val onHyperlinkClick = remember<(InlineLinkClick) -> Unit>(toastController) {
                { inlineLink: InlineLinkClick ->
                    toastController.show {
                        // The message interpolates the InlineLinkClick value through its string
                        // form. Because the lambda is remembered and keyed on toastController, the
                        // same instance is reused until the controller changes.
                        LumiToastViewFunction(text = "Inline link clicked! $inlineLink")
                    }
                }
            }

            // The link callback lives in the text params and is separate from onClick, which only
            // flips hyperlinkChecked.
            LumiCheckboxView(
                params = LumiTextView.BasicFormatted.Params(
                    "Checkbox with <a href=\"https://www.carrier.example\">hyperlink</a> support",
                    onInlineLinkClick = onHyperlinkClick
                ),
                isChecked = hyperlinkChecked,
                isEnabled = true,
                isError = false,
                position = CheckmarkPosition.Trailing,
                onClick = { hyperlinkChecked = !hyperlinkChecked }
            )
        }
    }
}
