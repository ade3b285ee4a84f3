/*
 * Gives ColorFilter a shared "not set" instance and a fallback helper keyed on it.
 */
package com.jallenex.mobile.uicomponent.utility.unspecifiedValues

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

private val UnspecifiedColorFilter = ColorFilter.tint(Color.Unspecified)

val ColorFilter.Companion.unspecified: ColorFilter
    get() = UnspecifiedColorFilter

fun ColorFilter?.takeOrElse(block: () -> ColorFilter?): ColorFilter? {
    // Identity check: only this exact instance falls back, and null passes through unchanged.
    return if (this === ColorFilter.unspecified) block() else this
}
