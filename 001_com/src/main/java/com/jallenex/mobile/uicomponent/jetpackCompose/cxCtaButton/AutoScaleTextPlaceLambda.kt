package com.jallenex.mobile.uicomponent.jetpackCompose.cxCtaButton

import androidx.compose.ui.layout.Placeable

// Placement block for AutoScaleText: puts the measured text at the top-left corner of the layout.
internal fun autoScaleTextPlaceLambda(actualPlaceable: Placeable): Placeable.PlacementScope.() -> Unit = {
    actualPlaceable.place(0, 0)
}
