/*
 * Text that shrinks its font, from the given size down, until it fits its box within maxLines,
 * drawn at the given alignment inside that box.
 */
package com.jallenex.mobile.uicomponent.jetpackCompose.autoSizeText

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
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

/**
 * The styled form: shrinks from fontSize by a tenth at a time while the text overflows its box,
 * no lower than maxSize (the size the html text passes as its smallest). The tag is the prefix
 * followed by "AutoSizeText".
 */
@Composable
fun AutoSizeText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    maxSize: TextUnit,
    fontSize: TextUnit,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    otherStyle: TextStyle = LocalTextStyle.current,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    inlineContent: ImmutableWrapper<Map<String, InlineTextContent>>,
    accessibilityIdPrefix: String? = null,
) {
    val measurer = rememberTextMeasurer()
    val tagged = accessibilityIdPrefix?.let { modifier.testTag(it + "AutoSizeText") } ?: modifier
    BoxWithConstraints(tagged) {
        val bounds = Constraints(maxWidth = constraints.maxWidth)
        val floor = if (maxSize.isSp) maxSize.value else 1f
        var size = if (fontSize.isSp) fontSize.value else otherStyle.fontSize.value.takeIf { !it.isNaN() } ?: 14f
        while (size * 0.9f >= floor) {
            val result = measurer.measure(text, otherStyle.copy(fontSize = size.sp), overflow, softWrap, maxLines, constraints = bounds)
            if (!result.hasVisualOverflow && result.size.height <= constraints.maxHeight) break
            size *= 0.9f
        }
        Text(text, color = color, style = otherStyle.copy(fontSize = size.sp), overflow = overflow, softWrap = softWrap,
            maxLines = maxLines, inlineContent = inlineContent.value, onTextLayout = onTextLayout)
    }
}
