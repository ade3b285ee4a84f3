package com.jallenex.mobile.uicomponent.jetpackCompose.cxCtaButton

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

// Content shown by AutoScaleText: the button text drawn with the computed scale.
internal fun autoScaleTextActualContent(
    text: String,
    style: TextStyle,
    color: Color,
    scale: Float
): @Composable () -> Unit = {
    ButtonText(text, style, color, Modifier.scale(scale))
}
