/*
 * The parts of a horizontal default card: its main info (first line, title, body), its supporting
 * line, its highlight strip, and the checks that say whether the first two have anything to show.
 */
package com.jallenex.mobile.uicomponent.lumiHorizontalCards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.jallenex.mobile.uicomponent.designSystem.DesignSystem
import com.jallenex.mobile.uicomponent.lumiText.BasicFormatted
import com.jallenex.mobile.uicomponent.lumiText.LumiTextView
import com.jallenex.mobile.uicomponent.utility.TextConstraints
import com.jallenex.mobile.uicomponent.utility.TextVisuals
import com.jallenex.mobile.uicomponent.utility.isDisplayable

/**
 * Draws nothing when the text is not displayable; the !! assumes a displayable text is never null.
 */
@Composable
private fun Line(text: String?, maxLines: Int?, color: androidx.compose.ui.graphics.Color, style: androidx.compose.ui.text.TextStyle) {
    if (text.isDisplayable()) {
        // A null maxLines becomes Int.MAX_VALUE, so the text is not limited in lines.
        LumiTextView.BasicFormatted(
            text = text!!,
            visuals = TextVisuals(color = color),
            constraints = TextConstraints(maxLines = maxLines ?: Int.MAX_VALUE),
            style = style,
        )
    }
}

/**
 * The three lines are stacked in a fixed order, and each one that is not displayable is left out
 * of the column.
 */
@Composable
fun MainInfo(firstLineContent: String?, title: String?, body: String?, titleMaxLines: Int?, bodyMaxLines: Int?) {
    Column {
        // The first line is always held to one line, whatever the card params say.
        Line(firstLineContent, 1, DesignSystem.colors.contentFunctionalReminder, DesignSystem.typography.subtitle2)
        Line(title, titleMaxLines, DesignSystem.colors.contentNeutralPrimary, DesignSystem.typography.title2)
        Line(body, bodyMaxLines, DesignSystem.colors.contentNeutralPrimary, DesignSystem.typography.body3)
    }
}

/**
 * The supporting line is capped at one line and is skipped when its text is not displayable.
 */
@Composable
fun Supporting(supporting: String?) =
    Line(supporting, 1, DesignSystem.colors.contentNeutralPrimary, DesignSystem.typography.subtitle2)

/**
 * The gradient box fills its space even when the highlight text is not displayable; only the text
 * is left out then.
 */
@Composable
fun Highlight(highlight: String?) {
    Box(
        Modifier.fillMaxSize().background(DesignSystem.gradients.pillarFlightLight.diagonalDownward)
            .padding(horizontal = DesignSystem.spacings.space12),
        contentAlignment = Alignment.CenterStart,
    ) {
        Line(highlight, 1, DesignSystem.colors.contentNeutralPrimary, DesignSystem.typography.subtitle2)
    }
}

/**
 * True as soon as any one of the three main texts is displayable, so a card with just a body still
 * shows its main info.
 */
fun mainInfoIsDisplayable(params: LumiHorizontalDefaultCardsView.CardParams) =
    params.firstLineContent.isDisplayable() || params.title.isDisplayable() || params.body.isDisplayable()

/**
 * Checks only the supporting text.
 */
fun supportingIsDisplayable(params: LumiHorizontalDefaultCardsView.CardParams) = params.supporting.isDisplayable()
