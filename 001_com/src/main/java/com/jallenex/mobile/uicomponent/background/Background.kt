/*
 * Models the three ways a component background can be filled (one flat color, a brush such as a
 * gradient, or a painted image), so a `when` over this sealed type must handle all three.
 */
package com.jallenex.mobile.uicomponent.background

import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

sealed interface Background {
    data class Solid(
        val color: Color
    ) : Background

    data class Gradient(
        val brush: Brush
    ) : Background

    /**
     * By default the image is cropped to fill and centered at full opacity with no tint, and
     * backgroundColor is Color.Unspecified, so no color is set behind it.
     */
    data class Image(
        val painter: Painter,
        val contentScale: ContentScale = ContentScale.Crop,
        val alignment: Alignment = Alignment.Center,
        val alpha: Float = 1f,
        val colorFilter: ColorFilter? = null,
        val backgroundColor: Color = Color.Unspecified
    ) : Background
}
