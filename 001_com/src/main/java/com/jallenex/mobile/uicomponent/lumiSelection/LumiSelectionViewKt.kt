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
