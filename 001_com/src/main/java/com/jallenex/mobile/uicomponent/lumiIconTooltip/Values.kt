/*
 * Holds shared timing and size values for the icon tooltip: fade-in and fade-out transitions plus
 * arrow, margin, corner and padding sizes drawn from the design system.
 */
package com.jallenex.mobile.uicomponent.lumiIconTooltip

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.jallenex.mobile.uicomponent.designSystem.DesignSystem
import com.jallenex.mobile.uicomponent.utility.AnimationUtils

private const val ENTER_DURATION = 300
internal const val EXIT_DURATION = 300

internal val EnterAnimation: EnterTransition = AnimationUtils.getDefaultFadeIn(
    duration = ENTER_DURATION,
)

internal val ExitAnimation: ExitTransition = AnimationUtils.getDefaultFadeOut(
    duration = EXIT_DURATION,
)

/**
 * Equals half of ArrowWidth, which matches TooltipShape using half the width as the arrow's
 * height.
 */
internal val ArrowHeight: Dp = 4.dp
internal val ArrowWidth: Dp = 8.dp
/**
 * TooltipShape keeps the arrow's base at least this far from either edge of the tooltip.
 */
internal val ArrowHorizontalMargin: Dp = DesignSystem.spacings.space12
internal val ArrowVerticalMargin: Dp = DesignSystem.spacings.space2

internal val TooltipHorizontalMargin: Dp = DesignSystem.spacings.space8
internal val TooltipCornerRadius: Dp = DesignSystem.radii.radius4
internal val TooltipContentPadding: Dp = DesignSystem.spacings.space8
