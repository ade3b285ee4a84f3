/*
 * Builds the text style scale for the Typography contract as fifteen fixed TextStyle values in
 * three families: gtWalsheim for display, header, title and subtitle roles, roboto for body text,
 * and iconSun for icons. Every style has zero letter spacing and the same LineHeightStyle
 * alignment and trim. Between entries, only family, size, line height and, for icons, weight
 * change. All sizes and line heights are whole sp values. The styles are built
 * once, when the object is first read, and every caller shares them.
 */
package com.jallenex.mobile.uicomponent.designSystem

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.sp
import com.jallenex.mobile.uicomponent.FontFamilies

object TypographyImpl : DesignSystem.Typography {
    /**
     * display1 is the largest step, size 28 with line height 36, a gap of 8 that header1 and
     * header2 repeat.
     */
    override val display1: TextStyle = TextStyle(
        fontFamily = FontFamilies.gtWalsheim,
        fontSize = 28.sp,
        letterSpacing = 0.sp,
        lineHeight = 36.sp,
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    )
    /**
     * Each style builds its own LineHeightStyle, so changing alignment or trim means editing all
     * fifteen entries alike.
     */
    override val header1: TextStyle = TextStyle(
        fontFamily = FontFamilies.gtWalsheim,
        fontSize = 24.sp,
        letterSpacing = 0.sp,
        lineHeight = 32.sp,
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    )
    override val header2: TextStyle = TextStyle(
        fontFamily = FontFamilies.gtWalsheim,
        fontSize = 22.sp,
        letterSpacing = 0.sp,
        lineHeight = 30.sp,
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    )
    /**
     * From header3 down to subtitle1, the gap between line height and size narrows to 6, for
     * example 20 against 26.
     */
    override val header3: TextStyle = TextStyle(
        fontFamily = FontFamilies.gtWalsheim,
        fontSize = 20.sp,
        letterSpacing = 0.sp,
        lineHeight = 26.sp,
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    )
    override val title1: TextStyle = TextStyle(
        fontFamily = FontFamilies.gtWalsheim,
        fontSize = 18.sp,
        letterSpacing = 0.sp,
        lineHeight = 24.sp,
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    )
    override val title2: TextStyle = TextStyle(
        fontFamily = FontFamilies.gtWalsheim,
        fontSize = 16.sp,
        letterSpacing = 0.sp,
        lineHeight = 22.sp,
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    )
    override val subtitle1: TextStyle = TextStyle(
        fontFamily = FontFamilies.gtWalsheim,
        fontSize = 14.sp,
        letterSpacing = 0.sp,
        lineHeight = 20.sp,
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    )
    /**
     * subtitle2 and subtitle3 tighten the gap to 4, so size 10 text gets a line height of 14.
     */
    override val subtitle2: TextStyle = TextStyle(
        fontFamily = FontFamilies.gtWalsheim,
        fontSize = 12.sp,
        letterSpacing = 0.sp,
        lineHeight = 16.sp,
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    )
    override val subtitle3: TextStyle = TextStyle(
        fontFamily = FontFamilies.gtWalsheim,
        fontSize = 10.sp,
        letterSpacing = 0.sp,
        lineHeight = 14.sp,
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    )
    /**
     * Body styles switch to roboto and keep a looser gap than gtWalsheim entries of equal size:
     * body1 at 16 gets 24, where title2 gets 22.
     */
    override val body1: TextStyle = TextStyle(
        fontFamily = FontFamilies.roboto,
        fontSize = 16.sp,
        letterSpacing = 0.sp,
        lineHeight = 24.sp,
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    )
    /**
     * body2 keeps the gap of 8 (14 against 22), while body3 drops to 6 (12 against 18).
     */
    override val body2: TextStyle = TextStyle(
        fontFamily = FontFamilies.roboto,
        fontSize = 14.sp,
        letterSpacing = 0.sp,
        lineHeight = 22.sp,
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    )
    override val body3: TextStyle = TextStyle(
        fontFamily = FontFamilies.roboto,
        fontSize = 12.sp,
        letterSpacing = 0.sp,
        lineHeight = 18.sp,
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    )
    /**
     * Icon styles mirror body1 to body3 in size and line height, so an icon paired with the body
     * style of the same number gets the same line height. They differ only by using iconSun and
     * setting a weight from FontWeight.Normal.
     */
    override val icon1: TextStyle = TextStyle(
        fontFamily = FontFamilies.iconSun,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        letterSpacing = 0.sp,
        lineHeight = 24.sp,
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    )
    override val icon2: TextStyle = TextStyle(
        fontFamily = FontFamilies.iconSun,
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
        letterSpacing = 0.sp,
        lineHeight = 22.sp,
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    )
    /**
     * icon3 pairs with body3 at size 12 and line height 18.
     */
    override val icon3: TextStyle = TextStyle(
        fontFamily = FontFamilies.iconSun,
        fontWeight = FontWeight.Normal,
        fontSize = 12.sp,
        letterSpacing = 0.sp,
        lineHeight = 18.sp,
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    )
}
