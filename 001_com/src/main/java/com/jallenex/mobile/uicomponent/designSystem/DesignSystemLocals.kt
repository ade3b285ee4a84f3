/*
 * Exposes design-system colors, gradients, typography and shadows as composition locals,
 * defaulting to DesignSystem's values when no provider sets them.
 */
package com.jallenex.mobile.uicomponent.designSystem

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Static locals skip read tracking, so providing a new value recomposes everything under its
 * provider.
 */
val LocalColors = staticCompositionLocalOf<DesignSystem.Colors> { DesignSystem.colors }
val LocalGradients = staticCompositionLocalOf<DesignSystem.Gradients> { DesignSystem.gradients }
val LocalTypography = staticCompositionLocalOf<DesignSystem.Typography> { DesignSystem.typography }
val LocalShadows = staticCompositionLocalOf<DesignSystem.Shadows> { DesignSystem.shadows }
