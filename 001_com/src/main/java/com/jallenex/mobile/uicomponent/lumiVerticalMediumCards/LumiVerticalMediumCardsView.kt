/*
 * Renders a list of card descriptions as a horizontally scrolling row of equal-height cards, and
 * reports each tap by the card's position in the list. The public entry point passes no scroll
 * state, so the private carousel creates and remembers its own. Margins, gutters and card width
 * all come from LumiGridSystem grid units.
 */
package com.jallenex.mobile.uicomponent.lumiVerticalMediumCards

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.jallenex.mobile.uicomponent.graphic.Graphic
import com.jallenex.mobile.uicomponent.lumiGrid.LumiGridSystem
import com.jallenex.mobile.uicomponent.lumiGrid.padding
import com.jallenex.mobile.uicomponent.lumiGrid.toDp
import com.jallenex.mobile.uicomponent.lumiGrid.width
import com.jallenex.mobile.uicomponent.lumiVerticalMediumCards.LumiVerticalMediumCardsView.CardParams
import com.jallenex.mobile.uicomponent.lumiVerticalMediumCards.LumiVerticalMediumCardsView.HighlightParams
import com.jallenex.mobile.uicomponent.lumiVerticalSmallCards.SameHeightRow

@Composable
fun LumiVerticalMediumCardsView(
    cards: List<CardParams>,
    modifier: Modifier = Modifier,
    onClick: ((index: Int) -> Unit)? = null
) {
    // Null scroll state means the carousel always owns its scroll position, so callers of this
    // entry point cannot read or set it.
    CardCarousel(cards, null, modifier, onClick)
}

@Composable
private fun CardCarousel(
    cards: List<CardParams>,
    scrollState: ScrollState?,
    modifier: Modifier,
    onClick: ((index: Int) -> Unit)?
) {
    // A supplied state would win; otherwise the remembered state keeps the scroll offset across
    // recompositions.
    val internalScrollState = scrollState ?: rememberScrollState()
    // Scroll is applied before padding, so the side margins sit inside the scrolled content and
    // move with the cards instead of staying fixed at the edges.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .horizontalScroll(internalScrollState)
            .padding(horizontal = LumiGridSystem.getMargins(1))
    ) {
        SameHeightRow(
            spacing = LumiGridSystem.getGutters(1).toDp(),
        ) {
            // Every card gets the same width of three columns plus two gutters, whatever its
            // content.
            cards.forEachIndexed { index, card ->
                val cardModifier = Modifier.width(
                    LumiGridSystem.getColumns(3).plus(LumiGridSystem.getGutters(2))
                )
                // Keying on onClick and index recreates the lambda only when either changes; with
                // a null onClick a tap does nothing.
                Card(
                    cardParams = card,
                    modifier = cardModifier,
                    onClick = remember(onClick, index) { { onClick?.invoke(index) } })
            }
        }
    }
}

@Composable
private fun MyPreview() {
    LumiVerticalMediumCardsView(
        cards = Cards
    )
}

/**
 * The first sample sets only graphic and highlight, and the second fills every field, including
 * price strings with inline tags, so the preview shows both sparse and full cards.
 */
private val Cards = listOf(
    CardParams(
        icon = Graphic("", null),
        highlight = HighlightParams(contents = "Highlight contents")
    ),
    CardParams(
        icon = Graphic("", null),
        leadInText = "Lead in",
        title = "This is card title",
        body = "Card body description",
        timeReminderText = "Time reminders",
        subtitle = "Details subtitle",
        subInfoPrimary = "HKD<b>2,000</b>",
        subInfoSecondary = "HKD<s>5,000</s>",
        highlight = HighlightParams(contents = "Highlight contents"),
        tailText = null,
        tailGraphic = null,
        subtitleColor = Color.Red,
        subInfoPrimaryColor = Color.Red,
        subInfoSecondaryColor = Color.Red,
        titleColor = Color.Red
    )
)
