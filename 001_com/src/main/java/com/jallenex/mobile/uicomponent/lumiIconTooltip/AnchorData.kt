package com.jallenex.mobile.uicomponent.lumiIconTooltip

import androidx.compose.ui.geometry.Rect

/**
 * @param boundsInRoot refer to [androidx.compose.ui.layout.boundsInRoot]
 */
internal data class AnchorData(
    val boundsInRoot: Rect,
)
