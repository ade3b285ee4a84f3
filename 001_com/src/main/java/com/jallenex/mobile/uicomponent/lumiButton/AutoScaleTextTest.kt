/*
 * Renders the text through ButtonText with only text, style and color, adding no scale modifier.
 * Unlike AutoScaleTextActual, the text therefore draws at its natural size.
 */
package com.jallenex.mobile.uicomponent.lumiButton

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

private class AutoScaleTextTest(
    private val text: String,
    private val style: TextStyle,
    private val color: Color
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        ButtonText(
            text = text,
            style = style,
            color = color
        )
    }

}
