/*
 * Draws a badge as a filled, bordered rounded box that may hold a count. The Params overload and
 * the keyword overload both lead into the keyword overload. That overload turns the missing-number
 * sentinel and unspecified colours into concrete values and passes them to the private
 * implementation. The implementation clamps the count, picks a Variant from it for the size, and
 * builds the shape from that size.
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jallenex.mobile.uicomponent.designSystem.DesignSystem
import com.jallenex.mobile.uicomponent.designSystem.DesignSystem.borders
import com.jallenex.mobile.uicomponent.designSystem.DesignSystem.colors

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
