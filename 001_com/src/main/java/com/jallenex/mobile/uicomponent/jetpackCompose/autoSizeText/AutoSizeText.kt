/*
 * Text that shrinks its font, from the given size down, until it fits its box within maxLines,
 * drawn at the given alignment inside that box.
 */
package com.jallenex.mobile.uicomponent.jetpackCompose.autoSizeText

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

@Composable
fun AutoSizeText(
    text: String,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = 14.sp,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    alignment: Alignment = Alignment.TopStart,
    maxLines: Int = Int.MAX_VALUE,
) {
    val measurer = rememberTextMeasurer()
    BoxWithConstraints(modifier, contentAlignment = alignment) {
        val style = LocalTextStyle.current.copy(fontFamily = fontFamily, letterSpacing = letterSpacing)
        val bounds = Constraints(maxWidth = constraints.maxWidth)
        var size = fontSize.value
        // Shrinks by a tenth at a time while the text overflows its lines, or its box's height, and stays above 1sp.
        while (size > 1f) {
            val result = measurer.measure(text, style.copy(fontSize = size.sp), maxLines = maxLines, constraints = bounds)
            if (!result.hasVisualOverflow && result.size.height <= constraints.maxHeight) break
            size *= 0.9f
        }
        Box { Text(text, style = style.copy(fontSize = size.sp), maxLines = maxLines) }
    }
}
