/*
 * Builds a Compose TextStyle by layering sources in priority order: visuals plus positioning
 * first, then an explicit style, then a local style. The first withDefault overload copies the
 * fallback style and keeps this style's color, size, weight, font style, family, letter spacing,
 * decoration, alignment and line height wherever they are specified. The second overload does the
 * reverse. It copies this style and fills its unspecified attributes from single values whose
 * defaults all count as unspecified, so omitted arguments change nothing.
 */
package com.jallenex.mobile.uicomponent.lumiText

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isSpecified
import com.jallenex.mobile.uicomponent.utility.plus
import com.jallenex.mobile.uicomponent.utility.TextPositioning
import com.jallenex.mobile.uicomponent.utility.TextVisuals
import com.jallenex.mobile.uicomponent.utility.unspecifiedValues.takeOrElse

/**
 * Combines [visuals] and [positioning] into a style whose unspecified attributes
 * are filled from [style], then from [localStyle].
 */
fun getStyle(
    visuals: TextVisuals,
    positioning: TextPositioning,
    style: TextStyle,
    localStyle: TextStyle,
): TextStyle {
    // Combine visuals and positioning into a TextStyle
    val visualsStyle = visuals + positioning

    // Fill unspecified attributes from style, then from localStyle
    val standardStyle = visualsStyle
        .withDefault(style)
        .withDefault(localStyle)

    // Example: visuals leave color unspecified, style gives red and localStyle gives blue. The
    // first step picks red and the second keeps it. Attributes outside the nine handled by
    // withDefault come from localStyle, since the last step copies it.
    return standardStyle
}

/**
 * Returns [default] with every attribute that is specified in this style taken from this style.
 */
fun TextStyle.withDefault(default: TextStyle): TextStyle =
    default.copy(
        color = if (this.color != Color.Unspecified) this.color else default.color,
        fontSize = if (this.fontSize.isSpecified) this.fontSize else default.fontSize,
        fontWeight = this.fontWeight ?: default.fontWeight,
        fontStyle = this.fontStyle ?: default.fontStyle,
        fontFamily = this.fontFamily ?: default.fontFamily,
        letterSpacing = if (this.letterSpacing.isSpecified) this.letterSpacing else default.letterSpacing,
        textDecoration = this.textDecoration ?: default.textDecoration,
        textAlign = this.textAlign.takeOrElse { default.textAlign },
        lineHeight = if (this.lineHeight.isSpecified) this.lineHeight else default.lineHeight
    )

/**
 * Fills the unspecified attributes of this style with the given values.
 */
fun TextStyle.withDefault(
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign = TextAlign.Unspecified,
    lineHeight: TextUnit = TextUnit.Unspecified
): TextStyle =
    this.copy(
        color = if (this.color != Color.Unspecified) this.color else color,
        fontSize = if (this.fontSize.isSpecified) this.fontSize else fontSize,
        fontWeight = this.fontWeight ?: fontWeight,
        fontStyle = this.fontStyle ?: fontStyle,
        fontFamily = this.fontFamily ?: fontFamily,
        letterSpacing = if (this.letterSpacing.isSpecified) this.letterSpacing else letterSpacing,
        textDecoration = this.textDecoration ?: textDecoration,
        textAlign = this.textAlign.takeOrElse { textAlign },
        lineHeight = if (this.lineHeight.isSpecified) this.lineHeight else lineHeight
    )
