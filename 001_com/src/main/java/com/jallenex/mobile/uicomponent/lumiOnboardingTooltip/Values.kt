/*
 * Timing and sizes of the onboarding tooltip: fades for the tooltip and its backdrop, and the
 * arrow, margin, corner and padding sizes from the design system.
 */
package com.jallenex.mobile.uicomponent.lumiOnboardingTooltip

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jallenex.mobile.uicomponent.designSystem.DesignSystem
import com.jallenex.mobile.uicomponent.utility.AnimationUtils

internal val enterAnimation: EnterTransition = AnimationUtils.getDefaultFadeIn(duration = 300)
internal val exitAnimation: ExitTransition = AnimationUtils.getDefaultFadeOut(duration = 300)
internal val exitAnimationForBackdrop: ExitTransition = AnimationUtils.getDefaultFadeOut(duration = 360)

internal val arrowHeight: Dp = 6.dp
internal val arrowWidth: Dp = 12.dp
internal val arrowHorizontalMargin: Dp = DesignSystem.spacings.space12
internal val arrowVerticalMargin: Dp = DesignSystem.spacings.space4
internal val tooltipHorizontalMargin: Dp = DesignSystem.spacings.space16
internal val tooltipCornerRadius: Dp = DesignSystem.radii.radius8
internal val tooltipContentPadding: Dp = DesignSystem.spacings.space16
