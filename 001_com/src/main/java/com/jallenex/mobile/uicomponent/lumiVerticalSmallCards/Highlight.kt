/*
 * Renders a single-line highlight banner over a diagonal gradient, and offers two checks that
 * callers can use to decide whether a highlight is worth showing.
 */
package com.jallenex.mobile.uicomponent.lumiVerticalSmallCards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.jallenex.mobile.uicomponent.designSystem.DesignSystem
import com.jallenex.mobile.uicomponent.lumiText.BasicFormatted
import com.jallenex.mobile.uicomponent.lumiText.LumiTextView
import com.jallenex.mobile.uicomponent.utility.TextConstraints
import com.jallenex.mobile.uicomponent.utility.TextVisuals
import com.jallenex.mobile.uicomponent.utility.isDisplayable

@Composable
fun Highlight(highlight: LumiVerticalSmallCardsView.HighlightParams) {
    val space4 = DesignSystem.spacings.space4
    Box(
        modifier = Modifier
            .background(brush = highlight.gradient.diagonalDownward)
            .fillMaxWidth()
            .padding(horizontal = DesignSystem.spacings.space12, vertical = space4),
    ) {
        val text = highlight.text
        // The gradient box is still drawn when text is null or empty, leaving a padded strip with
        // no text in it.
        if (!text.isNullOrEmpty()) {
            LumiTextView.BasicFormatted(
                text = text,
                visuals = TextVisuals(),
                constraints = TextConstraints(maxLines = 1),
                style = DesignSystem.typography.subtitle2
            )
        }
    }
}

/**
 * Null params count as not displayable; otherwise the result rests entirely on the text, and the
 * gradient is ignored.
 */
fun LumiVerticalSmallCardsView.HighlightParams?.isDisplayable() =
    this != null && text.isDisplayable()

inline fun LumiVerticalSmallCardsView.HighlightParams?.onDisplayable(
    block: LumiVerticalSmallCardsView.HighlightParams.() -> Unit
) {
    // Same test as isDisplayable above, inlined so the block runs with the params as its receiver.
    if (this != null && text.isDisplayable()) {
        block()
    }
}
