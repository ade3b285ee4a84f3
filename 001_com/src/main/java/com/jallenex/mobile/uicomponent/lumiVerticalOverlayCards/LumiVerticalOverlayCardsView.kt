/*
 * Renders a list of overlay cards in one of three layouts picked by a Layout value: a two-column
 * grid, or a horizontal carousel at small or medium size. The entry composable dispatches on the
 * layout and forwards the caller's modifier, list and optional click callback; carousel layouts
 * also forward the ScrollState held by the layout object. Every card is drawn three units wide for
 * every four tall. Click callbacks receive the card's index in the original list.
 */
package com.jallenex.mobile.uicomponent.lumiVerticalOverlayCards

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.jallenex.mobile.uicomponent.lumiGrid.LumiGridSystem
import com.jallenex.mobile.uicomponent.lumiGrid.padding
import com.jallenex.mobile.uicomponent.lumiGrid.spacedBy
import com.jallenex.mobile.uicomponent.lumiGrid.toDp
import com.jallenex.mobile.uicomponent.lumiGrid.width
import com.jallenex.mobile.uicomponent.lumiVerticalSmallCards.SameHeightRow
import com.jallenex.mobile.uicomponent.utility.roundUpDivide

/**
 * Drives both the row count and the index arithmetic in the grid, so changing it reshapes rows and
 * indexes together.
 */
private const val COLUMN_COUNT = 2

@Composable
fun LumiVerticalOverlayCardsView(
    modifier: Modifier = Modifier,
    layout: LumiVerticalOverlayCardsView.Layout,
    list: List<LumiVerticalOverlayCardsView.CardParams>,
    click: ((Int) -> Unit)? = null
) {
    when (layout) {
        is LumiVerticalOverlayCardsView.Layout.MediumColumn -> {
            // The grid has no scrolling of its own, unlike the two carousel branches.
            CardMediumColumn(modifier, list, click)
        }
        is LumiVerticalOverlayCardsView.Layout.SmallCarousel -> {
            CardSmallCarousel(modifier, layout.scrollState, list, click)
        }
        is LumiVerticalOverlayCardsView.Layout.MediumCarousel -> {
            CardMediumCarousel(modifier, layout.scrollState, list, click)
        }
    }
}

@Composable
fun CardMediumColumn(
    modifier: Modifier,
    list: List<LumiVerticalOverlayCardsView.CardParams>,
    click: ((Int) -> Unit)?
) {
    // A list with an odd count leaves the last row partly filled, which the inner loop handles.
    val rowCount = list.size.roundUpDivide(COLUMN_COUNT)
    Column(
        modifier = modifier.padding(vertical = LumiGridSystem.getGutters(1)),
        verticalArrangement = Arrangement.spacedBy(
            LumiGridSystem.getGutters(1)
        ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        repeat(rowCount) { rowId ->
            SameHeightRow(
                spacing = LumiGridSystem.getGutters(1).toDp()
            ) {
                // Each row holds up to COLUMN_COUNT cards; missing cards at the end are skipped
                repeat(COLUMN_COUNT) { colId ->
                    val index = colId + rowId * COLUMN_COUNT
                    // With five cards, rowId 2 and colId 1 give index 5, which is absent.
                    // return@repeat ends only that column's iteration, so card 4 is drawn alone in
                    // the last row.
                    val cardParams = list.getOrNull(index) ?: return@repeat
                    val width = LumiVerticalOverlayCardsView.cardMediumWidth
                    // Height is width times 4/3, so a 150dp width gives a 200dp card.
                    Card(
                        modifier = Modifier.width(width),
                        height = width.toDp().times(4) / 3,
                        padding = LumiVerticalOverlayCardsView.cardMediumPadding,
                        params = cardParams,
                    ) { click?.invoke(index) }
                }
            }
        }
    }
}

@Composable
fun CardSmallCarousel(
    modifier: Modifier,
    scrollState: ScrollState,
    list: List<LumiVerticalOverlayCardsView.CardParams>,
    click: ((Int) -> Unit)?
) {
    // Only this layout asks CardCarousel to include a margin.
    CardCarousel(
        modifier = modifier,
        scrollState = scrollState,
        list = list,
        cardWidth = LumiVerticalOverlayCardsView.cardSmallWidth,
        cardHeight = LumiVerticalOverlayCardsView.cardSmallWidth.toDp().times(4) / 3,
        cardPaddings = LumiVerticalOverlayCardsView.cardSmallPadding,
        includeMargin = true,
        click = click,
    )
}

@Composable
fun CardMediumCarousel(
    modifier: Modifier,
    scrollState: ScrollState,
    list: List<LumiVerticalOverlayCardsView.CardParams>,
    click: ((Int) -> Unit)?
) {
    // Three or more cards use the carousel-specific width. One or two cards keep the grid's medium
    // width.
    val cardWidth = if (list.size > 2) {
        LumiVerticalOverlayCardsView.cardMediumCarouselWidth
    } else {
        LumiVerticalOverlayCardsView.cardMediumWidth
    }

    // includeMargin is not passed here, so CardCarousel's default applies.
    CardCarousel(
        modifier = modifier,
        scrollState = scrollState,
        list = list,
        cardWidth = cardWidth,
        cardHeight = cardWidth.toDp().times(4) / 3,
        cardPaddings = LumiVerticalOverlayCardsView.cardMediumPadding,
        click = click,
    )
}
