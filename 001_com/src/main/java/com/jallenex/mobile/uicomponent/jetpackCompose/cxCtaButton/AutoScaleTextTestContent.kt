package com.jallenex.mobile.uicomponent.jetpackCompose.cxCtaButton

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

// Content measured by AutoScaleText: the button text at its natural size, without a modifier.
internal fun autoScaleTextTestContent(
    text: String,
    style: TextStyle,
    color: Color
): @Composable () -> Unit = {
    ButtonText(text, style, color)
}
