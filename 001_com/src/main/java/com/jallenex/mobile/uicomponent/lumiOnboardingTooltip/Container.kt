/*
 * Draws a tooltip container: a Box filled with containerColor inside a TooltipShape that includes
 * an arrow, padded so the content keeps clear of the arrow.
 */
package com.jallenex.mobile.uicomponent.lumiOnboardingTooltip

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun LumiOnboardingTooltipView.Container(
  modifier: Modifier = Modifier,
  arrowPosition: LumiOnboardingTooltipView.ArrowPosition,
  containerColor: Color,
  content: @Composable () -> Unit,
) {
  // Keyed on arrowPosition alone, so the shape is rebuilt only when the arrow position changes.
  val shape = remember(arrowPosition) {
    TooltipShape(
      tooltipCornerRadius,
      arrowWidth,
      arrowHorizontalMargin,
      arrowPosition,
    )
  }
  // The arrow height is added only on the arrow's side: Above pads the bottom by
  // tooltipContentPadding + arrowHeight and the top by tooltipContentPadding alone, and Below does
  // the reverse.
  Box(
    modifier = modifier
      .background(
        color = containerColor,
        shape = shape,
      )
      .padding(
        start = tooltipContentPadding,
        top = tooltipContentPadding + when (arrowPosition.tooltipPosition) {
          LumiOnboardingTooltipView.Position.Above -> 0.dp
          LumiOnboardingTooltipView.Position.Below -> arrowHeight
        },
        end = tooltipContentPadding,
        bottom = tooltipContentPadding + when (arrowPosition.tooltipPosition) {
          LumiOnboardingTooltipView.Position.Above -> arrowHeight
          LumiOnboardingTooltipView.Position.Below -> 0.dp
        },
      ),
  ) {
    content()
  }
}
