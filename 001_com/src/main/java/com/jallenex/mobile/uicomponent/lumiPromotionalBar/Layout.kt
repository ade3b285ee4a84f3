/*
 * Puts text at the start and a graphic at the end of one row, filling the full available width.
 * SubcomposeLayout composes the graphic content twice. The first pass learns the graphic's natural
 * width from the incoming constraints. The text is then measured in the width that remains, and
 * the second graphic pass is fixed to that width and to the text's height, so the graphic scales
 * with the text. Only the first measurable of each slot is used.
 */
package com.jallenex.mobile.uicomponent.lumiPromotionalBar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints

import com.jallenex.mobile.uicomponent.designSystem.DesignSystem

@Composable
fun Layout(
    textContent: @Composable () -> Unit,
    graphicModeContent: @Composable () -> Unit
) {
    // The policy is remembered per pair of content lambdas, so passing new lambda instances
    // rebuilds it. The two graphic slots use different slotIds, so each subcompose call keeps its
    // own composition.
    val measurePolicy: SubcomposeMeasureScope.(Constraints) -> MeasureResult = remember(textContent, graphicModeContent) {
        { constraints ->
            // get graphic mode measured width first
            val graphicModeWidth = subcompose(slotId = "test_graphic_mode_content", content = graphicModeContent)
                .getOrNull(0)
                ?.measure(constraints.copy(minWidth = 0))
                ?.width ?: 0

            // then measure text content with restricted width to calculate the maximum elements height
            val widthLeftForText = constraints.maxWidth - graphicModeWidth - TextToGraphicSpacing.toPx()
            // For example, with maxWidth 360px, a 100px graphic and 24px of spacing, the text gets
            // 236px. A negative remainder is raised to 0.
            val textMaxWidth = widthLeftForText.toInt().coerceAtLeast(0)
            val textPlaceable = subcompose(slotId = "text_content", content = textContent)
                .getOrNull(0)
                ?.measure(constraints.copy(minWidth = 0, maxWidth = textMaxWidth))

            // then we use this height for our graphic mode content so the image that takes place can scale with a parent height
            val graphicModePlaceable = subcompose(slotId = "graphic_mode_content", content = graphicModeContent)
                .getOrNull(0)
                ?.measure(
                    Constraints.fixed(
                        width = graphicModeWidth,
                        height = (textPlaceable?.height ?: 0).coerceAtLeast(constraints.minHeight)
                    )
                )
            // The layout's width is always maxWidth. Its height is the larger of the two heights,
            // for example 60 when the text is 48 and the graphic is 60.
            val layoutWidth = constraints.maxWidth
            // the height is the highest one of both elements, or 0 when either of them is missing
            val layoutHeight = textPlaceable?.height?.let { textHeight ->
                graphicModePlaceable?.height?.let { graphicModeHeight -> textHeight.coerceAtLeast(graphicModeHeight) }
            } ?: 0

            layout(
                width = layoutWidth, // we take the whole available width, to stretch the view within layout border
                height = layoutHeight
            ) {
                textPlaceable?.place(0, 0) // place text top-start
                graphicModePlaceable?.let { graphicModePlaceable ->
                    // place graphic on the end (right side) of Layout
                    val graphicModeXPos = layoutWidth - graphicModePlaceable.width
                    // With layoutWidth 360 and a 100px-wide graphic, the graphic is placed at x =
                    // 260, aligned to the top.
                    graphicModePlaceable.place(graphicModeXPos, 0)
                }
            }
        }
    }

    SubcomposeLayout(measurePolicy = measurePolicy)
}

/**
 * This gap is only subtracted from the text's width. It is never placed explicitly; it is what
 * stays between the text and the graphic when the text uses all of its width.
 */
private val TextToGraphicSpacing = DesignSystem.spacings.space12
