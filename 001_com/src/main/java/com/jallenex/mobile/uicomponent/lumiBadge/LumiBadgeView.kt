/*
 * Draws a badge over some content. Params holds an optional number and colours, where the sentinel
 * number and Color.Unspecified mean a field was left unset, so withDefault can fill those fields
 * from the caller's defaults. Mount measures the content and the badge in separate subcompositions
 * and sizes itself to the content alone. It then places the badge near the top-right corner, using
 * the offset of a Variant chosen from the number.
 */
package com.jallenex.mobile.uicomponent.lumiBadge

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jallenex.mobile.uicomponent.designSystem.DesignSystem
import com.jallenex.mobile.uicomponent.designSystem.DesignSystem.borders
import com.jallenex.mobile.uicomponent.designSystem.DesignSystem.colors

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

/**
 * Covers no number, one and two digits, a value above 99 that gets clamped, custom text, container
 * and border colours, and the Mount entry point.
 */
@Preview
@Composable
private fun BadgePreview() {
    val numberState = remember { mutableIntStateOf(5) }
    val otherNumberState = remember { mutableIntStateOf(150) }

    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {

        LumiBadgeView(
            number = null,
            containerColor = colors.contentFunctionalError
        )
        LumiBadgeView(
            number = numberState.intValue,
            containerColor = colors.contentFunctionalError
        )
        LumiBadgeView(
            number = 25,
            containerColor = colors.contentFunctionalError
        )
        // 150 is shown as 99 because LumiBadgeViewImpl coerces the count into 0..99.
        LumiBadgeView(
            number = otherNumberState.intValue,
            containerColor = colors.contentFunctionalError,
        )
        LumiBadgeView(
            number = 7,
            textColor = colors.contentNeutralInverse,
            containerColor = colors.contentFunctionalSuccess,
            borderColor = colors.contentNeutralInverse
        )

        LumiBadgeView(
            number = 3,
            containerColor = colors.contentFunctionalError
        )

        Row {

            LumiBadgeView.Mount(
                params = LumiBadgeView.Params(
                    number = 12,
                    containerColor = colors.contentFunctionalError
                )
            ) {}
        }
    }
}

@Composable
fun LumiBadgeView(params: LumiBadgeView.Params) {
    // Forwards every field unchanged, so the sentinel check and colour fallbacks happen only in
    // the keyword overload.
    LumiBadgeView(
        modifier = params.modifier,
        number = params.number,
        textColor = params.textColor,
        containerColor = params.containerColor,
        borderColor = params.borderColor
    )
}

@Composable
fun LumiBadgeView(
    modifier: Modifier = Modifier,
    number: Int? = Int.MIN_VALUE,
    textColor: Color = Color.Unspecified,
    containerColor: Color = Color.Unspecified,
    borderColor: Color = Color.Unspecified
) {
    // Int.MIN_VALUE stands for "no number given"
    val displayNumber = number.takeIf { it != Int.MIN_VALUE }

    // Each Color.Unspecified argument is replaced by a design-system colour: text and border fall
    // back to contentNeutralInverse, and the container to contentFunctionalError. Any specified
    // colour, even transparent, is kept as given.
    val textColorImpl = textColor.takeIf {
        textColor.isSpecified
    } ?: colors.contentNeutralInverse

    val containerColorImpl = containerColor.takeIf {
        containerColor.isSpecified
    } ?: colors.contentFunctionalError

    val borderColorImpl = borderColor.takeIf {
        borderColor.isSpecified
    } ?: colors.contentNeutralInverse

    LumiBadgeViewImpl(
        modifier = modifier,
        number = displayNumber,
        textColor = textColorImpl,
        containerColor = containerColorImpl,
        borderColor = borderColorImpl
    )
}

@Composable
private fun LumiBadgeViewImpl(
    modifier: Modifier,
    number: Int?,
    textColor: Color,
    containerColor: Color,
    borderColor: Color
) {
    // Clamps before the variant is chosen, so 150 becomes 99 and -4 becomes 0. Null stays null,
    // which is what Variant.fromNumber receives when no number was given.
    val displayNumber = number?.coerceIn(0..99)

    val variant = Variant.fromNumber(displayNumber)

    // A corner radius of half the height fully rounds the short sides, so a square size gives a
    // circle and a wider one gives a pill.
    val shape = RoundedCornerShape(variant.size.height / 2)

    Box(
        modifier = modifier
            .size(variant.size)
            .background(containerColor, shape)
            .border(
                width = borders.border1,
                color = borderColor,
                shape = shape
            ),
        contentAlignment = Alignment.Center
    ) {
        // The Dot variant draws only the coloured shape, with no text.
        if (variant != Variant.Dot) {
            Text(
                text = displayNumber.toString(),
                color = textColor,
                maxLines = 1,
                style = DesignSystem.typography.subtitle2
            )
        }
    }
}
