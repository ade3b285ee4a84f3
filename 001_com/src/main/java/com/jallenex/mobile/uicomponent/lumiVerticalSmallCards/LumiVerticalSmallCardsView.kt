/*
 * Lays out a list of small cards either as a padded column of two-card rows or as a single
 * horizontally scrolling row, chosen by the Layout passed in. Both paths place each card with Card
 * inside SameHeightRow, spaced by one gutter. Taps go to onCardClick with the card's position in
 * the original list, so callers can index back into cards whatever the layout. All widths, spacing
 * and padding come from LumiGridSystem.
 */
package com.jallenex.mobile.uicomponent.lumiVerticalSmallCards

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.jallenex.mobile.uicomponent.graphic.Graphic
import com.jallenex.mobile.uicomponent.lumiGrid.LumiGridSystem
import com.jallenex.mobile.uicomponent.lumiGrid.padding
import com.jallenex.mobile.uicomponent.lumiGrid.spacedBy
import com.jallenex.mobile.uicomponent.lumiGrid.toDp
import com.jallenex.mobile.uicomponent.lumiGrid.width
import com.jallenex.mobile.uicomponent.utility.roundUpDivide

/**
 * Sample data used only by the preview: one card with just a graphic and highlight, and one with
 * every text and color field set.
 */
private val Cards = listOf(
    LumiVerticalSmallCardsView.CardParams(
        graphic = Graphic("", null),
        highlight = LumiVerticalSmallCardsView.HighlightParams(
            text = "Highlight contents",
        ),
    ),
    LumiVerticalSmallCardsView.CardParams(
        graphic = Graphic("", null),
        leadInText = "Lead in",
        title = "This is card title",
        body = "Card body description",
        timeReminderText = "Time reminders",
        subtitle = "Details subtitle",
        subInfoPrimary = "HKD<b>2,000</b>",
        subInfoSecondary = "HKD<s>5,000</s>",
        highlight = LumiVerticalSmallCardsView.HighlightParams(
            text = "Highlight contents",
        ),
        subtitleColor = Color.Red,
        subInfoPrimaryColor = Color.Red,
        titleColor = Color.Red,
        bodyColor = Color.Red,
    ),
)

/**
 * With no onCardClick, each card still gets an onClick lambda, but it does nothing when invoked.
 */
@Composable
fun LumiVerticalSmallCardsView(
  cards: List<LumiVerticalSmallCardsView.CardParams>,
  modifier: Modifier = Modifier,
  layout: LumiVerticalSmallCardsView.Layout = LumiVerticalSmallCardsView.Layout.Column,
  onCardClick: ((index: Int) -> Unit)? = null,
) {
  when (layout) {
    is LumiVerticalSmallCardsView.Layout.Carousel ->
      CardCarousel(cards, layout.scrollState, modifier, onCardClick)
    is LumiVerticalSmallCardsView.Layout.Column ->
      CardColumn(cards, modifier, onCardClick)
  }
}

/**
 * Cards per row in the column layout; the row count and the flat index calculation both depend on
 * it.
 */
private const val COLUMN_COUNT = 2

@Composable
private fun CardColumn(
  cards: List<LumiVerticalSmallCardsView.CardParams>,
  modifier: Modifier,
  onCardClick: ((index: Int) -> Unit)?,
) {
  // Row count derived from the card count with roundUpDivide; the getOrNull guard below skips any
  // slot that falls past the end of cards.
  val rows = cards.size roundUpDivide COLUMN_COUNT
  Column(
      modifier.padding(horizontal = LumiGridSystem.getGutters(1)),
      verticalArrangement = Arrangement.spacedBy(LumiGridSystem.getGutters(1)),
      horizontalAlignment = Alignment.Start,
  ) {
    for (rowIndex in (0 until rows)) {
      SameHeightRow(spacing = LumiGridSystem.getGutters(1).toDp()) {
        for (colIndex in (0 until COLUMN_COUNT)) {
          // Maps a grid slot back to a position in cards, e.g. row 1, column 1 gives 1 * 2 + 1 =
          // 3, which is also what onCardClick receives.
          val index = rowIndex * COLUMN_COUNT + colIndex
          // The last row may have fewer cards than columns
          val card = cards.getOrNull(index) ?: continue
          Card(
              card,
              Modifier.width(LumiGridSystem.getColumns(2) + LumiGridSystem.getGutters(1)),
              onClick = { onCardClick?.invoke(index) },
          )
        }
      }
    }
  }
}

@Composable
private fun CardCarousel(
  cards: List<LumiVerticalSmallCardsView.CardParams>,
  scrollState: ScrollState?,
  modifier: Modifier,
  onCardClick: ((index: Int) -> Unit)?,
) {
  // The caller's scroll state lets them observe or drive scrolling; otherwise a remembered local
  // state keeps the position across recompositions.
  val actualScrollState = scrollState ?: rememberScrollState()
  Box(
      modifier
          .horizontalScroll(actualScrollState)
          .padding(horizontal = LumiGridSystem.getMargins(1)),
      contentAlignment = Alignment.TopStart,
  ) {
    SameHeightRow(spacing = LumiGridSystem.getGutters(1).toDp()) {
      for ((index, card) in cards.withIndex()) {
        Card(
            card,
            Modifier.width(LumiGridSystem.getColumns(2)),
            onClick = { onCardClick?.invoke(index) },
        )
      }
    }
  }
}

/**
 * Renders the sample cards in the column layout only.
 */
@Preview
@Composable
private fun MyPreview() {
  LumiVerticalSmallCardsView(
      cards = Cards,
      layout = LumiVerticalSmallCardsView.Layout.Column,
  )
}
