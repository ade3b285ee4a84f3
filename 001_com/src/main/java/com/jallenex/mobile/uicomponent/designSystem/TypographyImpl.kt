/*
 * Builds the text style scale for the Typography contract as fifteen fixed TextStyle values in
 * three families: gtWalsheim for display, header, title and subtitle roles, roboto for body text,
 * and iconSun for icons. Every style has zero letter spacing and the same LineHeightStyle
 * alignment and trim. Between entries, only family, size, line height and, for icons, weight
 * change. All sizes and line heights go through w_2.f with whole numbers. The styles are built
 * once, when the object is first read, and every caller shares them.
 */
package com.jallenex.mobile.uicomponent.designSystem

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import b1.w_2
import com.jallenex.mobile.uicomponent.FontFamilies

object TypographyImpl : DesignSystem.Typography {
    /**
     * display1 is the largest step, size 28 with line height 36, a gap of 8 that header1 and
     * header2 repeat.
     */
    override val display1: TextStyle = TextStyle(
        fontFamily = FontFamilies.gtWalsheim,
        fontSize = w_2.f(28),
        letterSpacing = w_2.f(0),
        lineHeight = w_2.f(36),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.a(),
            trim = LineHeightStyle.Trim.b()
        )
    )
    /**
     * Each style builds its own LineHeightStyle, so changing alignment or trim means editing all
     * fifteen entries alike.
     */
    override val header1: TextStyle = TextStyle(
        fontFamily = FontFamilies.gtWalsheim,
        fontSize = w_2.f(24),
        letterSpacing = w_2.f(0),
        lineHeight = w_2.f(32),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.a(),
            trim = LineHeightStyle.Trim.b()
        )
    )
    override val header2: TextStyle = TextStyle(
        fontFamily = FontFamilies.gtWalsheim,
        fontSize = w_2.f(22),
        letterSpacing = w_2.f(0),
        lineHeight = w_2.f(30),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.a(),
            trim = LineHeightStyle.Trim.b()
        )
    )
    /**
     * From header3 down to subtitle1, the gap between line height and size narrows to 6, for
     * example 20 against 26.
     */
    override val header3: TextStyle = TextStyle(
        fontFamily = FontFamilies.gtWalsheim,
        fontSize = w_2.f(20),
        letterSpacing = w_2.f(0),
        lineHeight = w_2.f(26),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.a(),
            trim = LineHeightStyle.Trim.b()
        )
    )
    override val title1: TextStyle = TextStyle(
        fontFamily = FontFamilies.gtWalsheim,
        fontSize = w_2.f(18),
        letterSpacing = w_2.f(0),
        lineHeight = w_2.f(24),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.a(),
            trim = LineHeightStyle.Trim.b()
        )
    )
    override val title2: TextStyle = TextStyle(
        fontFamily = FontFamilies.gtWalsheim,
        fontSize = w_2.f(16),
        letterSpacing = w_2.f(0),
        lineHeight = w_2.f(22),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.a(),
            trim = LineHeightStyle.Trim.b()
        )
    )
    override val subtitle1: TextStyle = TextStyle(
        fontFamily = FontFamilies.gtWalsheim,
        fontSize = w_2.f(14),
        letterSpacing = w_2.f(0),
        lineHeight = w_2.f(20),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.a(),
            trim = LineHeightStyle.Trim.b()
        )
    )
    /**
     * subtitle2 and subtitle3 tighten the gap to 4, so size 10 text gets a line height of 14.
     */
    override val subtitle2: TextStyle = TextStyle(
        fontFamily = FontFamilies.gtWalsheim,
        fontSize = w_2.f(12),
        letterSpacing = w_2.f(0),
        lineHeight = w_2.f(16),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.a(),
            trim = LineHeightStyle.Trim.b()
        )
    )
    override val subtitle3: TextStyle = TextStyle(
        fontFamily = FontFamilies.gtWalsheim,
        fontSize = w_2.f(10),
        letterSpacing = w_2.f(0),
        lineHeight = w_2.f(14),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.a(),
            trim = LineHeightStyle.Trim.b()
        )
    )
    /**
     * Body styles switch to roboto and keep a looser gap than gtWalsheim entries of equal size:
     * body1 at 16 gets 24, where title2 gets 22.
     */
    override val body1: TextStyle = TextStyle(
        fontFamily = FontFamilies.roboto,
        fontSize = w_2.f(16),
        letterSpacing = w_2.f(0),
        lineHeight = w_2.f(24),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.a(),
            trim = LineHeightStyle.Trim.b()
        )
    )
    /**
     * body2 keeps the gap of 8 (14 against 22), while body3 drops to 6 (12 against 18).
     */
    override val body2: TextStyle = TextStyle(
        fontFamily = FontFamilies.roboto,
        fontSize = w_2.f(14),
        letterSpacing = w_2.f(0),
        lineHeight = w_2.f(22),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.a(),
            trim = LineHeightStyle.Trim.b()
        )
    )
    override val body3: TextStyle = TextStyle(
        fontFamily = FontFamilies.roboto,
        fontSize = w_2.f(12),
        letterSpacing = w_2.f(0),
        lineHeight = w_2.f(18),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.a(),
            trim = LineHeightStyle.Trim.b()
        )
    )
    /**
     * Icon styles mirror body1 to body3 in size and line height, so an icon paired with the body
     * style of the same number gets the same line height. They differ only by using iconSun and
     * setting a weight from FontWeight.e().
     */
    override val icon1: TextStyle = TextStyle(
        fontFamily = FontFamilies.iconSun,
        fontWeight = FontWeight.e(),
        fontSize = w_2.f(16),
        letterSpacing = w_2.f(0),
        lineHeight = w_2.f(24),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.a(),
            trim = LineHeightStyle.Trim.b()
        )
    )
    override val icon2: TextStyle = TextStyle(
        fontFamily = FontFamilies.iconSun,
        fontWeight = FontWeight.e(),
        fontSize = w_2.f(14),
        letterSpacing = w_2.f(0),
        lineHeight = w_2.f(22),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.a(),
            trim = LineHeightStyle.Trim.b()
        )
    )
    /**
     * icon3 pairs with body3 at size 12 and line height 18.
     */
    override val icon3: TextStyle = TextStyle(
        fontFamily = FontFamilies.iconSun,
        fontWeight = FontWeight.e(),
        fontSize = w_2.f(12),
        letterSpacing = w_2.f(0),
        lineHeight = w_2.f(18),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.a(),
            trim = LineHeightStyle.Trim.b()
        )
    )
}
