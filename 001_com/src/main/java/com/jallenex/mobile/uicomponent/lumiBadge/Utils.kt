/*
 * Clamps an optional count into 0..99, so 120 becomes 99; null stays null.
 */
package com.jallenex.mobile.uicomponent.lumiBadge

@Suppress("MagicNumber")
internal fun getDisplayNumber(number: Int?): Int? {
    return number?.coerceIn(0..99)
}
