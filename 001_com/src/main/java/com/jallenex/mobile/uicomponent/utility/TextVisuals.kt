/*
 * Holds optional text styling where Color.Unspecified, TextUnit.Unspecified or null all mean "not
 * set", and merges it with fallback values so that whatever is already set always wins.
 */
package com.jallenex.mobile.uicomponent.utility

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.takeOrElse

data class TextVisuals(
    val color: Color = Color.Unspecified,
    val fontSize: TextUnit = TextUnit.Unspecified,
    val fontStyle: FontStyle? = null,
    val fontWeight: FontWeight? = null,
    val fontFamily: FontFamily? = null,
    val letterSpacing: TextUnit = TextUnit.Unspecified,
    val textDecoration: TextDecoration? = null,
) {
    /**
     * Each property keeps its own value when set and otherwise takes the matching argument; for
     * example fontSize 14.sp with a fallback of 12.sp stays 14.sp, while an unspecified color
     * takes the given one. Arguments left at their defaults change nothing.
     */
    fun withDefault(
        color: Color = Color.Unspecified,
        fontSize: TextUnit = TextUnit.Unspecified,
        fontStyle: FontStyle? = null,
        fontWeight: FontWeight? = null,
        fontFamily: FontFamily? = null,
        letterSpacing: TextUnit = TextUnit.Unspecified,
        textDecoration: TextDecoration? = null
    ) = TextVisuals(
        this.color.takeOrElse { color },
        this.fontSize.takeOrElse { fontSize },
        this.fontStyle ?: fontStyle,
        this.fontWeight ?: fontWeight,
        this.fontFamily ?: fontFamily,
        this.letterSpacing.takeOrElse { letterSpacing },
        this.textDecoration ?: textDecoration
    )

    /**
     * Uses another instance as the fallback, field by field, so its unset fields fill nothing
     * either.
     */
    fun withDefault(default: TextVisuals) = withDefault(
        default.color,
        default.fontSize,
        default.fontStyle,
        default.fontWeight,
        default.fontFamily,
        default.letterSpacing,
        default.textDecoration
    )
}
