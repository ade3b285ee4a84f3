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

/** Sets the element at index and gives back the one it replaced, or null when the index is out of range. */
fun <T> MutableList<T>.setOrNull(index: Int, element: T): T? = if (index in indices) set(index, element) else null

/** The floor modulus (never negative for a positive divisor), or null when the divisor is 0. */
fun Int.safeFloorMod(divisor: Int): Int? = if (divisor != 0) Math.floorMod(this, divisor) else null

/** The point moved into the box from minimumValue to maximumValue (the minimum wins where the box is empty). */
fun Offset.coerceIn(minimumValue: Offset, maximumValue: Offset): Offset = Offset(
    x.coerceAtMost(maximumValue.x).coerceAtLeast(minimumValue.x),
    y.coerceAtMost(maximumValue.y).coerceAtLeast(minimumValue.y),
)

/** The point at ratio (0 to 1) of the way from start to end. */
fun interpolate(start: Offset, end: Offset, ratio: Float): Offset = lerpOffset(start, end, ratio)

fun interpolate(start: Color, end: Color, ratio: Float): Color = lerpColor(start, end, ratio)

/** Division rounded up: 5 roundUpDivide 2 is 3. */
infix fun Int.roundUpDivide(divisor: Int): Int = (this + divisor - 1) / divisor

/** Placeholder text of [wordCount] words for previews, the first word capitalised when asked. */
fun generateSentence(wordCount: Int, capitalize: Boolean): String =
    List(wordCount) { "lorem" }.joinToString(" ").let { if (capitalize) it.replaceFirstChar(Char::uppercase) else it }

@JvmName("generateSentenceOf")
fun Int.generateSentence(capitalize: Boolean): String = generateSentence(this, capitalize)
