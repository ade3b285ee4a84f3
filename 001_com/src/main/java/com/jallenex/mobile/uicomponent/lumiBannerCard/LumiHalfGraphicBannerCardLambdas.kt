/*
 * Provides a composable slot lambda for the half-graphic banner card's tag.
 */
package com.jallenex.mobile.uicomponent.lumiBannerCard

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter

import com.jallenex.mobile.uicomponent.graphic.Graphic
import com.jallenex.mobile.uicomponent.lumiTag.LumiBannerCardTagView

/**
 * Unlike the full-graphic card's tag, this one passes a solid-colour local graphic along with the
 * text.
 */
internal val halfGraphicLambda1: @Composable () -> Unit = {
    LumiBannerCardTagView(
        graphic = Graphic.Local.Companion(ColorPainter(color = Color.LightGray), null),
        content = "Hey"
    )
}
