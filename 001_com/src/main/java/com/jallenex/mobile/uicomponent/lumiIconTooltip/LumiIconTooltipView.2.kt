/*
 * Draws a tooltip bubble that holds a piece of text. The modifier, container color and arrow
 * position each come from LocalIconTooltipDefaults when Specified, and otherwise fall back to a
 * fixed value. The public composable caps the bubble's width and hands the text to Container.
 * TightWrapText then shrinks the text's measured width to its laid-out lines, using the
 * TextLayoutResult saved from onTextLayout.
 */
package com.jallenex.mobile.uicomponent.lumiIconTooltip

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.BasicText
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.jallenex.mobile.uicomponent.designSystem.DesignSystem
import com.jallenex.mobile.uicomponent.lumiGrid.LumiGridSystem
import com.jallenex.mobile.uicomponent.lumiGrid.toDp
import com.jallenex.mobile.uicomponent.utility.Specified
import com.jallenex.mobile.uicomponent.utility.Unspecified
import com.jallenex.mobile.uicomponent.utility.asSpecified
import kotlin.math.ceil
import kotlin.math.floor

/**
 * The defaults are read at composition time through tooltipDefaults(), so the nearest
 * LocalIconTooltipDefaults provider decides them unless the caller passes values explicitly.
 */
@SuppressLint("ModifierParameter")
@Composable
fun LumiIconTooltipView(
    modifier: Modifier = when (val spec = tooltipDefaults().modifier) {
        is Specified -> spec.value
        is Unspecified -> Modifier
    },
    text: String,
    containerColor: Color = when (val spec = tooltipDefaults().containerColor) {
        is Specified -> spec.value
        is Unspecified -> DesignSystem.colors.contentNeutralPrimary
    },
    arrowPosition: LumiIconTooltipView.ArrowPosition = when (val spec = tooltipDefaults().arrowPosition) {
        is Specified -> spec.value
        is Unspecified -> LumiIconTooltipView.ArrowPosition.default
    }
) {
    // The width limit is three grid columns plus the two gutters between them. Longer text wraps
    // instead of widening the bubble.
    LumiIconTooltipView.Container(
        modifier = modifier
            .widthIn(
                max = toDp(
                    length = LumiGridSystem.getColumns(3)
                        .plus(LumiGridSystem.getGutters(2))
                )
            ),
        arrowPosition = arrowPosition,
        containerColor = containerColor
    ) {
        // Empty text adds no child, so Container gets an empty content block.
        if (text.isNotEmpty()) {
            TightWrapText(
                text = text,
                style = DesignSystem.typography.body3.copy(color = DesignSystem.colors.contentNeutralInverse)
            )
        }
    }
}

@Preview(name = "Style", showBackground = true)
@Composable
private fun MyPreview() {

    val position = LumiIconTooltipView.Position.Below
    // arrowOffsetX receives the full width in pixels. Halving it centres the arrow, so a 200 px
    // bubble puts it at 100.
    val arrow: LumiIconTooltipView.ArrowPosition =
        LumiIconTooltipView.ArrowPosition(
            position = position,
            arrowOffsetX = { fullWidthPx -> fullWidthPx / 2 }
        )

    // The preview provides only arrowPosition, so the modifier and color resolve from whatever the
    // rest of this Defaults instance holds.
    CompositionLocalProvider(
        value = LocalIconTooltipDefaults provides LumiIconTooltipView.Defaults(
            arrowPosition = arrow.asSpecified(),
        ),
        content = {
                LumiIconTooltipView(
                    modifier = Modifier,
                    text = "Text",
            )

        }
    )
}

/**
 * Text whose measured width is trimmed to the extent of its laid-out lines,
 * so wrapped text does not keep unused horizontal space.
 */
@Composable
private fun TightWrapText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    fontWeight: FontWeight? = null,
    textDecoration: TextDecoration? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip
) {
    // The layout lambda reads this state during measurement, so each new result written by
    // onTextLayout triggers a remeasure with the trimmed width.
    val textLayoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
    BasicText(
        text = text,
        modifier = modifier.layout { measurable, constraints ->
            val placeable = measurable.measure(constraints)
            val layoutResult = textLayoutResult.value
            // The first measure pass runs before any layout result exists, and text with no lines
            // has nothing to trim. In both cases the full measured size is kept.
            if (layoutResult == null || layoutResult.lineCount == 0) {
                layout(placeable.width, placeable.height) {
                    placeable.place(0, 0)
                }
            } else {
                // The width spans from the leftmost line start to the rightmost line end. For
                // example, lines with left 10 and 4 and right 150.2 and 120 give minLeft 4, so the
                // width is ceil(146.2) = 147.
                val minLeft = (0 until layoutResult.lineCount).minOf(layoutResult::getLineLeft)
                val actualWidth = (0 until layoutResult.lineCount).maxOf(layoutResult::getLineRight)
                layout(width = ceil(x = actualWidth - minLeft).toInt(), height = placeable.height) {
                    // Shifting by -floor(minLeft) moves the leftmost glyph edge to x 0, so the
                    // space trimmed from the left is not drawn outside the box.
                    placeable.placeRelative(-floor(x = minLeft).toInt(), 0)
                }
            }
        },
        style = style.merge(
            other = TextStyle(
                fontWeight = fontWeight,
                textDecoration = textDecoration
            )
        ),
        onTextLayout = { textLayoutResult.value = it },
        overflow = overflow,
        maxLines = maxLines
    )
}

/**
 * Any provider higher in the tree overrides these defaults for every tooltip beneath it.
 */
@Composable
private fun tooltipDefaults() = LocalIconTooltipDefaults.current
