/*
 * Draws button text through ButtonText with a fixed scale applied as a modifier. Modifier.scale
 * changes only how the text is drawn, so the space measured for it stays at its unscaled size.
 */
package com.jallenex.mobile.uicomponent.lumiButton

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

private class AutoScaleTextActual(
    private val text: String,
    private val style: TextStyle,
    private val color: Color,
    private val scale: Float
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        ButtonText(
            text = text,
            style = style,
            color = color,
            modifier = Modifier.scale(scale)
        )
    }

}
