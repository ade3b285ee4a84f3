/*
 * The three looks of a badge, chosen from its number: a plain dot without a number, a circle for
 * one digit, a pill for two; each with its size and how far it sits from the content's top-right
 * corner (negative: it overhangs the corner).
 */
package com.jallenex.mobile.uicomponent.lumiBadge

import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

internal enum class Variant(val size: DpSize, val topRightOffset: DpOffset) {
    Dot(DpSize(8.dp, 8.dp), DpOffset(0.dp, 0.dp)),
    OneDigit(DpSize(16.dp, 16.dp), DpOffset((-6).dp, (-6).dp)),
    TwoDigits(DpSize(24.dp, 16.dp), DpOffset((-10).dp, (-6).dp));

    companion object {
        fun fromNumber(number: Int?): Variant = when {
            number == null || number == LumiBadgeView.Params.UNSPECIFIED_NUMBER -> Dot
            number < 10 -> OneDigit
            else -> TwoDigits
        }
    }
}
