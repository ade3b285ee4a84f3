/*
 * Draws a tooltip outline: a rounded rectangle with a triangular arrow on its top or bottom edge.
 * The arrow's centre comes from the ArrowPosition offset, held inside the horizontal margins. The
 * body is shortened by the arrow's height on the arrow's side, so the arrow fits inside the given
 * size.
 */
package com.jallenex.mobile.uicomponent.lumiIconTooltip

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

import com.jallenex.mobile.uicomponent.lumiIconTooltip.LumiIconTooltipView.ArrowPosition
import com.jallenex.mobile.uicomponent.lumiIconTooltip.LumiIconTooltipView.Position
import com.jallenex.mobile.uicomponent.utility.safeCoerceIn

internal class TooltipShape(
    private val cornerRadius: Dp,
    private val arrowWidth: Dp,
    private val arrowPosition: ArrowPosition,
) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline = with(density) {
        // Half the arrow width also serves as the arrow's height, so the arrow is an isosceles
        // triangle whose apex is one half-width from its base.
        val arrowHorizontalHalfwayDp = arrowWidth / 2
        val cornerRadiusPx = cornerRadius.toPx()
        val arrowHorizontalHalfwayPx = arrowHorizontalHalfwayDp.toPx()
        val arrowHorizontalMarginPx = ArrowHorizontalMargin.toPx()

        val widthDp = size.width.toDp()

        // Keeps the whole arrow base between the margins. For example, with width 100px, margin
        // 12px and half-width 4px, the range is 16..84, so an offset of 95 becomes 84. When
        // safeCoerceIn yields null, the arrow is centred instead.
        val arrowCenterX = (arrowPosition.horizontalOffset(widthDp).toPx()).safeCoerceIn(
            arrowHorizontalMarginPx + arrowHorizontalHalfwayPx,
            (size.width - arrowHorizontalMarginPx - arrowHorizontalHalfwayPx),
        ) ?: (size.width / 2)

        val tooltipPosition = arrowPosition.tooltipPosition
        val isTooltipBelow = tooltipPosition == Position.Below
        val path = Path()

        // The rectangle keeps the shape's full width. Only the arrow side gives up half-width
        // pixels, so arrow plus body fill the height exactly.
        path.addRoundRect(
            RoundRect(
                left = 0f,
                top = if (isTooltipBelow) arrowHorizontalHalfwayPx else 0f,
                right = size.width,
                bottom = if (isTooltipBelow) size.height else (size.height - arrowHorizontalHalfwayPx),
                cornerRadius = CornerRadius(x = cornerRadiusPx),
            ),
        )

        when (tooltipPosition) {
            // With the tooltip below its anchor, the arrow points up. The apex touches y = 0 and
            // the base lies on the body's top edge.
            Position.Below -> {
                path.moveTo(
                    x = (arrowCenterX + arrowHorizontalHalfwayPx),
                    y = arrowHorizontalHalfwayPx,
                )
                path.lineTo(
                    x = arrowCenterX,
                    y = 0f,
                )
                path.lineTo(
                    x = (arrowCenterX - arrowHorizontalHalfwayPx),
                    y = arrowHorizontalHalfwayPx,
                )
            }

            // With the tooltip above its anchor, the arrow points down. The apex touches the
            // bottom edge and the base lies on the body's lower edge.
            Position.Above -> {
                path.moveTo(
                    x = (arrowCenterX - arrowHorizontalHalfwayPx),
                    y = (size.height - arrowHorizontalHalfwayPx),
                )
                path.lineTo(
                    x = arrowCenterX,
                    y = size.height,
                )
                path.lineTo(
                    x = (arrowCenterX + arrowHorizontalHalfwayPx),
                    y = (size.height - arrowHorizontalHalfwayPx),
                )
            }

            else -> { /** NO-OP **/
            }
        }

        // moveTo began a new subpath, so closing here only joins the two base corners of the
        // triangle, and the rectangle is left as it is.
        path.close()
        Outline.Generic(path)
    }
}
