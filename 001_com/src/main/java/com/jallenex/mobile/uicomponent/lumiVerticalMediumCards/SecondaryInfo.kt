/*
 * Renders the secondary text block of a vertical medium card as a top-aligned column of up to
 * three entries: a one-line subtitle, then a primary and a secondary sub-info line, each limited
 * to two lines. Each entry is skipped when its string is null or empty. A Color.Unspecified colour
 * argument falls back to a private design-system default. section3IsDisplayable checks the same
 * three fields on the card parameters so callers can leave the block out.
 */
package com.jallenex.mobile.uicomponent.lumiVerticalMediumCards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import com.jallenex.mobile.uicomponent.designSystem.DesignSystem
import com.jallenex.mobile.uicomponent.lumiText.LumiTextView
import com.jallenex.mobile.uicomponent.lumiText.BasicFormatted
import com.jallenex.mobile.uicomponent.utility.TagFormatting
import com.jallenex.mobile.uicomponent.utility.TextConstraints
import com.jallenex.mobile.uicomponent.utility.TextHtmlFormatting
import com.jallenex.mobile.uicomponent.utility.TextVisuals
import com.jallenex.mobile.uicomponent.utility.isDisplayable

@Composable
fun SecondaryInfo(subtitle: String?,
                  subInfoPrimary: String?,
                  subInfoSecondary: String?,
                  subTitleColor: Color,
                  subInfoPrimaryColor: Color,
                  subInfoSecondaryColor: Color) {
    Column (verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        // The subtitle is capped at one line and drawn in subtitle2, so unlike the sub-info
        // entries it never wraps.
        if (!subtitle.isNullOrEmpty()) {
            LumiTextView.BasicFormatted(
                    text = subtitle,
                    visuals = TextVisuals(color = if (subTitleColor != Color.Unspecified) subTitleColor else DefaultSubtitleColor),
                    constraints = TextConstraints(maxLines = 1),
                    htmlFormatting = TextHtmlFormatting(TagFormatting.Ignored),
                    style = DesignSystem.typography.subtitle2,
            )
        }
        // The primary sub-info uses the larger title1 style, so it is the most prominent entry in
        // this column. Text beyond the second line is not shown.
        if (!subInfoPrimary.isNullOrEmpty()) {
            LumiTextView.BasicFormatted(
                    text = subInfoPrimary,
                    visuals = TextVisuals(color = if (subInfoPrimaryColor != Color.Unspecified) subInfoPrimaryColor else
                        DefaultSubInfoPrimaryColor),
                    constraints = TextConstraints(maxLines = 2),
                    htmlFormatting = TextHtmlFormatting(TagFormatting.Ignored),
                    style = DesignSystem.typography.title1,
            )
        }
        // The secondary sub-info shares the subtitle's subtitle2 style but allows two lines
        // instead of one.
        if (!subInfoSecondary.isNullOrEmpty()) {
            LumiTextView.BasicFormatted(
                    text = subInfoSecondary,
                    visuals = TextVisuals(color = if (subInfoSecondaryColor != Color.Unspecified) subInfoSecondaryColor else
                        DefaultSubInfoSecondaryColor),
                    constraints = TextConstraints(maxLines = 2),
                    htmlFormatting = TextHtmlFormatting(TagFormatting.Ignored),
                    style = DesignSystem.typography.subtitle2,
            )
        }
    }
}

/**
 * The subtitle and secondary sub-info share one default colour, while the primary line defaults to
 * a different one.
 */
private val DefaultSubtitleColor = DesignSystem.colors.contentNeutralSecondaryDarkgray
private val DefaultSubInfoPrimaryColor = DesignSystem.colors.contentNeutralPrimary
private val DefaultSubInfoSecondaryColor = DesignSystem.colors.contentNeutralSecondaryDarkgray

/**
 * Returns true when isDisplayable accepts any of subtitle, subInfoPrimary or subInfoSecondary. The
 * colour parameters play no part in the decision.
 */
fun section3IsDisplayable(cardParams: LumiVerticalMediumCardsView.CardParams): Boolean =
    isDisplayable(cardParams.subtitle)
            || isDisplayable(cardParams.subInfoPrimary)
            || isDisplayable(cardParams.subInfoSecondary)
