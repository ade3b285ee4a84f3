package com.jallenex.mobile.uicomponent.lumiOnboardingTooltip

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Shape

/** Bounds and shape of a tooltip target. */
public data class TargetData(val boundsInRoot: Rect, val shape: Shape)
