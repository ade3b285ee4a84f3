/*
 * Pairs a tooltip's local offset with the arrow position chosen for it.
 */
package com.jallenex.mobile.uicomponent.lumiOnboardingTooltip

import androidx.compose.ui.geometry.Offset

internal data class LayoutTooltipResult(
  val tooltipLocalOffset: Offset,
  val arrowPosition: LumiOnboardingTooltipView.ArrowPosition,
)
