/*
 * Draws a badge over some content. Params holds an optional number and colours, where the sentinel
 * number and Color.Unspecified mean a field was left unset, so withDefault can fill those fields
 * from the caller's defaults. Mount measures the content and the badge in separate subcompositions
 * and sizes itself to the content alone. It then places the badge near the top-right corner, using
 * the offset of a Variant chosen from the number.
 */
package com.jallenex.mobile.uicomponent.lumiBadge

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeLayout

import com.jallenex.mobile.uicomponent.designSystem.DesignSystem

object LumiBadgeView {
    data class Params(
        val modifier: Modifier = Modifier,
        val number: Int? = UNSPECIFIED_NUMBER,
        val textColor: Color = Color.Unspecified,
        val containerColor: Color = Color.Unspecified,
        val borderColor: Color = Color.Unspecified,
    ) {
        companion object {
            /**
             * Marks a number left unset. withDefault handles it the same way as null.
             */
            const val UNSPECIFIED_NUMBER = Int.MIN_VALUE
        }

        fun withDefault(
            modifier: Modifier = Modifier,
            number: Int? = UNSPECIFIED_NUMBER,
            textColor: Color = Color.Unspecified,
            containerColor: Color = Color.Unspecified,
            borderColor: Color = Color.Unspecified,
        ): Params {
            // Both the sentinel and null turn into null here, so the elvis below takes the default
            // in either case. For example, a stored 3 stays 3, while an unset number with number =
            // 5 gives 5.
            val fixedNumber = this.number.let {
                if (it == UNSPECIFIED_NUMBER) {
                    null
                } else {
                    it
                }
            }
            return Params(
                modifier = modifier.then(this.modifier),
                number = fixedNumber ?: number,
                textColor = if (this.textColor != Color.Unspecified) this.textColor else textColor,
                containerColor = if (this.containerColor != Color.Unspecified) this.containerColor else containerColor,
                borderColor = if (this.borderColor != Color.Unspecified) this.borderColor else borderColor,
            )
        }
    }

    val unvisitedDotColor
        @Composable @JvmName("getUnvisitedDotColor") get() = DesignSystem.colors.contentFunctionalError
    val visitedDot
        @Composable @JvmName("getVisitedDot") get() = DesignSystem.colors.contentFunctionalSuccess

    /**
     * Composable function to mount a LumiBadge on top of the content.
     *
     * @param params Parameters for the LumiBadge, including modifier, number, and colors.
     * @param content The main content on which the badge will be mounted.
     */
    @Composable
    fun Mount(modifier: Modifier = Modifier, params: Params?, content: @Composable () -> Unit) {
        // Without params, the Dot variant's offset is used, even though no badge is drawn.
        val size = params?.let { Variant.fromNumber(it.number) } ?: Variant.Dot
        SubcomposeLayout(modifier = modifier) { constraints ->
            var contentWidth = 0
            var contentHeight = 0
            // Every content child is measured with the same incoming constraints, and the layout
            // takes the largest width and height among them.
            val contentPlaceables = subcompose("content", content).map {
                val placeable = it.measure(constraints = constraints)
                contentWidth = maxOf(contentWidth, placeable.width)
                contentHeight = maxOf(contentHeight, placeable.height)
                placeable
            }

            var badgeWidth = 0
            var badgeHeight = 0
            // When params is null this slot emits nothing, so badgePlaceables is empty.
            val badgePlaceables = subcompose("badge") {
                params?.let { LumiBadgeView(params = it) }
            }.map {
                val placeable = it.measure(constraints = constraints)
                badgeWidth = maxOf(badgeWidth, placeable.width)
                badgeHeight = maxOf(badgeHeight, placeable.height)
                placeable
            }

            // The badge is left out of the size, so it can extend past the content's bounds.
            layout(
                width = contentWidth,
                height = contentHeight,
            ) {
                contentPlaceables.forEach {
                    it.place(x = 0, y = 0)
                }
                badgePlaceables.forEach {
                    // The dp offset is converted to pixels and truncated. For example,
                    // contentWidth 100, offset x 4px and badgeWidth 16 give x = 80.
                    it.place(
                        x = (contentWidth - size.topRightOffset.x.toPx() - badgeWidth).toInt(),
                        y = size.topRightOffset.y.toPx().toInt(),
                    )
                }
            }
        }
    }
}
