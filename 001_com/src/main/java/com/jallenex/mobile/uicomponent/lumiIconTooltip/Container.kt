/*
 * Draws the tooltip's outer box. It paints the background in a TooltipShape built from the arrow
 * position. Its padding reserves arrowHeight on whichever side that shape's arrow occupies, and it
 * wraps the given content.
 */
package com.jallenex.mobile.uicomponent.lumiIconTooltip

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp

/**
 * The outermost content block for the tooltip. Content internals might contain more layouts.
 */
@Composable
internal fun LumiIconTooltipView.Container(
    modifier: Modifier = Modifier,
    arrowPosition: LumiIconTooltipView.ArrowPosition,
    containerColor: Color,
    content: @Composable () -> Unit,
) {
    // The shape is remembered with only arrowPosition as key, so it is rebuilt when the arrow
    // position changes and reused on other recompositions.
    val shape = remember(arrowPosition) {
        TooltipShape(
            cornerRadius = TooltipCornerRadius,
            arrowWidth = ArrowWidth,
            arrowPosition = arrowPosition,
        )
    }
    Box(
        modifier = modifier
            .background(containerColor, shape)
            .padding(
                start = TooltipContentPadding,
                end = TooltipContentPadding,
                top = TooltipContentPadding + when (arrowPosition.tooltipPosition) {
                    LumiIconTooltipView.Position.Above -> 0.dp
                    LumiIconTooltipView.Position.Below -> ArrowHeight
                },
                bottom = TooltipContentPadding + when (arrowPosition.tooltipPosition) {
                    LumiIconTooltipView.Position.Above -> ArrowHeight
                    LumiIconTooltipView.Position.Below -> 0.dp
                }
            )
            .pointerInput(Unit) {
                // Absorb pointer so we can click the tooltip view without dismissing it
            },
    ) {
        content()
    }
}
