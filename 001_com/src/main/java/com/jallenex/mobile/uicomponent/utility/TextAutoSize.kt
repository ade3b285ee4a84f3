/*
 * Whether a text scales itself down to fit the height it is given. Unspecified takes the
 * surrounding default (treated as Disabled); Enabled searches the scale between its two factors
 * to within tolerance.
 */
package com.jallenex.mobile.uicomponent.utility

import androidx.compose.runtime.Stable

@Stable
sealed interface TextAutoSize {
    object Unspecified : TextAutoSize
    object Disabled : TextAutoSize
    data class Enabled(
        val minimumScaleFactor: Float = 0.5f,
        val maximumScaleFactor: Float = 1f,
        val tolerance: Float = 0.01f
    ) : TextAutoSize
}

/**
 * The largest value of the range for which [compare] is not positive (positive: too large), found
 * by bisection to within [tolerance]; the range's start when even that is too large.
 */
inline fun ClosedFloatingPointRange<Float>.searchFit(tolerance: Float, compare: (Float) -> Int): Float {
    var low = start
    var high = endInclusive
    if (compare(high) <= 0) return high
    while (high - low > tolerance) {
        val mid = (low + high) / 2
        if (compare(mid) <= 0) low = mid else high = mid
    }
    return low
}
