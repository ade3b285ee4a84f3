/*
 * Holds text alignment and line height, either of which may be left unspecified, and merges them
 * with fallback values. An unset field takes the default, while a set field is kept.
 */
package com.jallenex.mobile.uicomponent.utility

import androidx.compose.ui.text.style.TextAlign

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isSpecified

import com.jallenex.mobile.uicomponent.utility.unspecifiedValues.takeOrElse

data class TextPositioning(
    val textAlign: TextAlign = TextAlign.Unspecified,
    val lineHeight: TextUnit = TextUnit.Unspecified
) {
    /**
     * Example: an unspecified lineHeight here over a default of 20.sp yields 20.sp, while a set
     * 16.sp stays 16.sp.
     */
    fun withDefault(default: TextPositioning) = withDefault(
        textAlign = default.textAlign,
        lineHeight = default.lineHeight
    )

    // Unspecified values on this instance are replaced by the given ones.
    fun withDefault(
        textAlign: TextAlign = TextAlign.Unspecified,
        lineHeight: TextUnit = TextUnit.Unspecified
    ) = TextPositioning(
        textAlign = this.textAlign.takeOrElse { textAlign },
        lineHeight = if (this.lineHeight.isSpecified) this.lineHeight else lineHeight
    )
}
