/*
 * Renders styled text in two variants: annotated text that can carry clickable inline links, and
 * plain strings. Both resolve one TextStyle through getStyle from the visuals, positioning,
 * explicit style and the ambient LocalTextStyle. For every scale that AutoSizedContainer supplies,
 * they rescale font size and line height together before handing them to Material Text. Constraint
 * fields left null fall back to ellipsis overflow, soft wrapping, unlimited lines and a minimum of
 * one line.
 */
package com.jallenex.mobile.uicomponent.lumiText

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.unit.sp

import com.jallenex.mobile.uicomponent.utility.TextAutoSize
import com.jallenex.mobile.uicomponent.utility.TextConstraints
import com.jallenex.mobile.uicomponent.utility.TextPositioning
import com.jallenex.mobile.uicomponent.utility.TextVisuals

/**
 * Used when the resolved style leaves the font size unspecified, so scaling always starts from a
 * concrete base.
 */
private val DefaultFontSize = 14.sp

/**
 * The layout state is written only inside the layout callback, so the click modifier receives null
 * until the first layout has completed.
 */
@Composable
internal fun AnnotatedImpl(
    text: AnnotatedString,
    modifier: Modifier,
    visuals: TextVisuals,
    positioning: TextPositioning,
    constraints: TextConstraints,
    autoSize: TextAutoSize,
    style: TextStyle,
    onTextLayout: ((TextLayoutResult) -> Unit)?,
    onInlineLinkClick: ((InlineLinkClick) -> Unit)?,
) {
    @Suppress("LocalVariableName") val actualStyle = getStyle(visuals, positioning, style, LocalTextStyle.current)

    // Latest layout, needed to map click positions to inline links
    val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }

    AutoSizedContainer(autoSize = autoSize, modifier = modifier) { scale ->
        val (fontSize, lineHeight) = actualStyle.scaleFontSizeAndLineHeight(scale = scale)

        Text(
            text = text,
            modifier = Modifier.run {
                // The click modifier is attached only when a handler is given; otherwise the empty
                // Modifier passes through unchanged.
                if (onInlineLinkClick != null) {
                    inlineLinkClickable(
                        layoutResult = layoutResult.value,
                        text = text,
                        onClick = onInlineLinkClick,
                    )
                } else {
                    this
                }
            },
            overflow = constraints.overflow ?: TextOverflow.Ellipsis,
            softWrap = constraints.softWrap ?: true,
            maxLines = constraints.maxLines ?: Int.MAX_VALUE,
            minLines = constraints.minLines ?: 1,
            onTextLayout = remember(onTextLayout) { { result ->
                layoutResult.value = result
                // The result is stored before the caller's callback runs. Keying remember on
                // onTextLayout keeps one lambda instance until that callback changes.
                onTextLayout?.invoke(result)
            } },
            style = actualStyle.copy(
                fontSize = fontSize,
                lineHeight = lineHeight,
            )
        )
    }
}

/**
 * Runs the same pipeline as AnnotatedImpl for a plain String, without link handling. Here the
 * modifier goes only to the auto-size container, and a missing layout callback becomes a no-op.
 */
@Composable
internal fun RawImpl(
    text: String,
    modifier: Modifier,
    visuals: TextVisuals,
    positioning: TextPositioning,
    constraints: TextConstraints,
    autoSize: TextAutoSize,
    style: TextStyle,
    onTextLayout: ((TextLayoutResult) -> Unit)?,
) {
    @Suppress("LocalVariableName") val actualStyle = getStyle(visuals, positioning, style, LocalTextStyle.current)

    AutoSizedContainer(autoSize = autoSize, modifier = modifier) { scale ->
        val (fontSize, lineHeight) = actualStyle.scaleFontSizeAndLineHeight(scale = scale)

        Text(
            text = text,
            overflow = constraints.overflow ?: TextOverflow.Ellipsis,
            softWrap = constraints.softWrap ?: true,
            maxLines = constraints.maxLines ?: Int.MAX_VALUE,
            minLines = constraints.minLines ?: 1,
            onTextLayout = onTextLayout ?: {},
            style = actualStyle.copy(
                fontSize = fontSize,
                lineHeight = lineHeight,
            )
        )
    }
}

/**
 * Returns a (fontSize, lineHeight) pair with the font size and any sp line height multiplied by the
 * same scale, so their ratio is preserved; an em line height already follows the font size.
 */
private fun TextStyle.scaleFontSizeAndLineHeight(scale: Float) = run {
    val originalFontSize = if (fontSize.isUnspecified) {
        DefaultFontSize
    } else {
        fontSize
    }

    val originalLineHeight = if (lineHeight.isUnspecified) {
        // With no line height set, it is derived from the font size. For example, an unspecified
        // font size gives 14sp and 16.1sp, and a scale of 0.5 yields 7sp and 8.05sp.
        originalFontSize * 1.15
    } else {
        lineHeight
    }

    originalFontSize * scale to if (originalLineHeight.isEm) originalLineHeight else originalLineHeight * scale
}
