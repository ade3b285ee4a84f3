/*
 * The bottom text block of a vertical small card: a one-line subtitle, then a primary and a
 * secondary sub-info line of up to two lines each, each left out when empty; an unspecified colour
 * falls back to the design system's.
 */
package com.jallenex.mobile.uicomponent.lumiVerticalSmallCards

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.jallenex.mobile.uicomponent.designSystem.DesignSystem
import com.jallenex.mobile.uicomponent.lumiText.BasicFormatted
import com.jallenex.mobile.uicomponent.lumiText.LumiTextView
import com.jallenex.mobile.uicomponent.utility.TagFormatting
import com.jallenex.mobile.uicomponent.utility.TextConstraints
import com.jallenex.mobile.uicomponent.utility.TextHtmlFormatting
import com.jallenex.mobile.uicomponent.utility.TextVisuals
import com.jallenex.mobile.uicomponent.utility.isDisplayable

/**
 * Draws up to three stacked lines. A null or empty value leaves its line out with no space kept
 * for it.
 */
@Composable
fun Section3(
    subtitle: String?,
    subInfoPrimary: String?,
    subInfoSecondary: String?,
    subtitleColor: Color,
    subInfoPrimaryColor: Color,
    subInfoSecondaryColor: Color,
) {
    // The subtitle and the secondary sub-info share this fallback colour; only the primary line
    // has its own.
    val secondary = DesignSystem.colors.contentNeutralSecondaryDarkgray
    Column {
        Line(subtitle, subtitleColor, secondary, 1, DesignSystem.typography.subtitle2)
        // The primary sub-info stands out with title1 and the primary content colour, wrapping to
        // two lines.
        Line(subInfoPrimary, subInfoPrimaryColor, DesignSystem.colors.contentNeutralPrimary, 2, DesignSystem.typography.title1)
        Line(subInfoSecondary, subInfoSecondaryColor, secondary, 2, DesignSystem.typography.subtitle2)
    }
}

/**
 * Only Color.Unspecified counts as "not given" and falls back to defaultColor; any other colour,
 * transparent included, is used as is. HTML tags are dropped and their content kept.
 */
@Composable
private fun Line(text: String?, color: Color, defaultColor: Color, maxLines: Int, style: TextStyle) {
    // Only null or "" are skipped here, so text of nothing but spaces is still drawn.
    // section3IsDisplayable, which checks for blank text, would count that same text as absent.
    if (text.isNullOrEmpty()) return
    LumiTextView.BasicFormatted(
        text = text,
        visuals = TextVisuals(color = color.takeIf { it != Color.Unspecified } ?: defaultColor),
        constraints = TextConstraints(maxLines = maxLines),
        htmlFormatting = TextHtmlFormatting(TagFormatting.Ignored),
        style = style,
    )
}

/**
 * True when at least one of the three texts holds more than white space.
 */
fun section3IsDisplayable(cardParams: LumiVerticalSmallCardsView.CardParams): Boolean =
    cardParams.subtitle.isDisplayable() || cardParams.subInfoPrimary.isDisplayable() || cardParams.subInfoSecondary.isDisplayable()
