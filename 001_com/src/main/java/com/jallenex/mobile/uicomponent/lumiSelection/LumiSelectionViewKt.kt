/*
 * Stacks a selection row above an error message in one column, giving both the same tick and error
 * flags.
 */
package com.jallenex.mobile.uicomponent.lumiSelection

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.jallenex.mobile.uicomponent.graphic.Graphic
import com.jallenex.mobile.uicomponent.lumiText.LumiTextView

/**
 * Selection row with an optional error message shown beneath it.
 */
@Composable
public fun LumiSelectionView(
    params: LumiTextView.BasicFormatted.Params,
    modifier: Modifier = Modifier,
    showTick: Boolean = false,
    showIndicator: Boolean = true,
    error: Boolean = false,
    indicatorPosition: IndicatorPosition = IndicatorPosition.Trailing,
    graphic: Graphic? = null,
    errorMessage: String? = null,
    onClick: (() -> Unit)? = null,
    content: @Composable (Boolean, Boolean, Boolean) -> Unit
) {
    // The caller's modifier applies to the whole column, so sizing and padding cover the row and
    // the message together.
    Column(modifier = modifier) {
        // Arguments are positional, so their order must match ContentRow's parameter order.
        ContentRow(
            showIndicator,
            showTick,
            error,
            indicatorPosition,
            graphic,
            params,
            onClick,
            content
        )
        // ErrorMessage receives showTick, error and a possibly null errorMessage as given.
        ErrorMessage(showTick, error, errorMessage)
    }
}

/**
 * The form the check box calls: the row takes taps only while [isEnabled], and the indicator slot
 * gets the checked, enabled and error flags with the caller's graphic, which it draws in place of
 * the default mark.
 */
@Composable
public fun LumiSelectionView(
    params: LumiTextView.BasicFormatted.Params,
    modifier: Modifier = Modifier,
    isChecked: Boolean = false,
    isEnabled: Boolean = true,
    isError: Boolean = false,
    indicatorPosition: IndicatorPosition = IndicatorPosition.Trailing,
    graphic: Graphic? = null,
    errorMessage: String? = null,
    onClick: (() -> Unit)? = null,
    indicatorContent: @Composable (checked: Boolean, enabled: Boolean, hasError: Boolean, graphic: Graphic?) -> Unit
) {
    Column(modifier = modifier) {
        ContentRow(isEnabled, isChecked, isEnabled, indicatorPosition, null, params, onClick) { checked, _, enabled ->
            indicatorContent(checked, enabled, isError, graphic)
        }
        ErrorMessage(false, isError, errorMessage)
    }
}

/**
 * The form the radio button calls: as above, with the graphic drawn as the row's leading icon and
 * the indicator handed the selected, enabled and error flags, the graphic and the position.
 */
@Composable
public fun LumiSelectionView(
    params: LumiTextView.BasicFormatted.Params,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    enabled: Boolean = true,
    error: Boolean = false,
    indicatorPosition: IndicatorPosition = IndicatorPosition.Trailing,
    graphic: Graphic? = null,
    errorMessage: String? = null,
    onClick: (() -> Unit)? = null,
    renderIndicator: @Composable (Boolean, Boolean, Boolean, Graphic?, IndicatorPosition) -> Unit
) {
    Column(modifier = modifier) {
        ContentRow(enabled, selected, enabled, indicatorPosition, graphic, params, onClick) { isSelected, _, isEnabled ->
            renderIndicator(isSelected, isEnabled, error, graphic, indicatorPosition)
        }
        ErrorMessage(false, error, errorMessage)
    }
}
