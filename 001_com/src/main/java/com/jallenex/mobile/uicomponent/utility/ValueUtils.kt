/*
 * Small value helpers of the design system's layouts and drawings.
 */
package com.jallenex.mobile.uicomponent.utility

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.geometry.lerp as lerpOffset
import androidx.compose.ui.graphics.lerp as lerpColor

/** The value kept within [min, max], or null when the range is empty (min > max). */
fun Int.safeCoerceIn(min: Int, max: Int): Int? = if (min <= max) coerceIn(min, max) else null

fun Float.safeCoerceIn(min: Float, max: Float): Float? = if (min <= max) coerceIn(min, max) else null

/** The point at ratio (0 to 1) of the way from start to end. */
fun interpolate(start: Offset, end: Offset, ratio: Float): Offset = lerpOffset(start, end, ratio)

fun interpolate(start: Color, end: Color, ratio: Float): Color = lerpColor(start, end, ratio)
