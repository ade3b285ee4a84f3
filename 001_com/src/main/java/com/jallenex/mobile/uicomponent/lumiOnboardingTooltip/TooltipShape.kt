/*
 * Builds the outline of a rounded tooltip bubble with a triangular arrow on its top or bottom
 * edge. createOutline converts the dp settings to pixels. It then asks arrowPosition for the
 * arrow's horizontal offset at the current width and clamps that offset so the arrow stays clear
 * of the side margins. The path is a rounded rectangle, shortened by half the arrow width on the
 * arrow side, plus a triangle filling that strip. Both go into one Generic outline.
 */
package com.jallenex.mobile.uicomponent.lumiOnboardingTooltip

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

import com.jallenex.mobile.uicomponent.utility.safeCoerceIn

internal class TooltipShape(
    private val cornerRadius: Dp,
    private val arrowWidth: Dp,
    private val arrowHorizontalMargin: Dp,
    private val arrowPosition: LumiOnboardingTooltipView.ArrowPosition
) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        // The arrow's height is half its width, so the triangle's apex angle is 90 degrees.
        val halfArrowWidth = arrowWidth / 2
        val cornerRadiusPx = with(density) { cornerRadius.toPx() }
        val halfArrowWidthPx = with(density) { halfArrowWidth.toPx() }
        val arrowHorizontalMarginPx = with(density) { arrowHorizontalMargin.toPx() }
        // horizontalOffset works in dp, so the pixel width is converted back before the call.
        val widthDp = with(density) { size.width.toDp() }
        // The arrow's centre is kept at least margin plus half the arrow width from each side. For
        // example, a width of 300px, a margin of 16px and an arrow 16px wide give a range of 24 to
        // 276. If safeCoerceIn yields null, the arrow is centred at half the width.
        val arrowHorizontalOffsetPx =
            with(density) { arrowPosition.horizontalOffset(widthDp).toPx() }.safeCoerceIn(
                arrowHorizontalMarginPx + halfArrowWidthPx,
                size.width - arrowHorizontalMarginPx - halfArrowWidthPx
            ) ?: 0.5f * size.width
        val tooltipPosition = arrowPosition.tooltipPosition
        val path =
            Path().apply {
                // For Below, the rectangle starts halfArrowWidthPx down and leaves a top strip for
                // the arrow. For Above, it stops that far above the bottom.
                addRoundRect(
                    RoundRect(
                        0.0f,
                        when (tooltipPosition) {
                            LumiOnboardingTooltipView.Position.Below -> halfArrowWidthPx
                            LumiOnboardingTooltipView.Position.Above -> 0.0f
                        },
                        size.width,
                        when (tooltipPosition) {
                            LumiOnboardingTooltipView.Position.Below -> size.height
                            LumiOnboardingTooltipView.Position.Above -> size.height - halfArrowWidthPx
                        },
                        CornerRadius(cornerRadiusPx)
                    )
                )
                // The triangle's base lies on the rectangle's edge, and its apex reaches y = 0 or
                // size.height, so the arrow tip touches the shape's bounds.
                when (tooltipPosition) {
                    LumiOnboardingTooltipView.Position.Below -> {
                        moveTo(
                            (arrowHorizontalOffsetPx + halfArrowWidthPx),
                            halfArrowWidthPx
                        )
                        lineTo(arrowHorizontalOffsetPx, 0.0f)
                        lineTo(
                            (arrowHorizontalOffsetPx - halfArrowWidthPx),
                            halfArrowWidthPx
                        )
                    }

                    LumiOnboardingTooltipView.Position.Above -> {
                        moveTo(
                            (arrowHorizontalOffsetPx - halfArrowWidthPx),
                            size.height - halfArrowWidthPx
                        )
                        lineTo(arrowHorizontalOffsetPx, size.height)
                        lineTo(
                            (arrowHorizontalOffsetPx + halfArrowWidthPx),
                            size.height - halfArrowWidthPx
                        )
                    }
                }
                // Closing joins the last base corner back to the first, which completes the
                // triangle as its own subpath.
                close()
            }
        return Outline.Generic(path)
    }
}
