/*
 * Shows a horizontally scrolling row of cards that snaps to positions when flung, and reports
 * which card was tapped by its index. One remembered list state is shared by the snap layout
 * provider and the row itself, so snapping works from the same scroll positions the row renders.
 * Spacing, padding and card width all come from the grid system's margins, gutters and columns.
 * Card width depends only on whether the list holds one card or several.
 */
package com.jallenex.mobile.uicomponent.lumiHorizontalOverlayCards

import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.tooling.preview.Preview

import com.jallenex.mobile.uicomponent.graphic.Graphic
import com.jallenex.mobile.uicomponent.lumiGrid.LumiGridSystem
import com.jallenex.mobile.uicomponent.lumiGrid.spacedBy
import com.jallenex.mobile.uicomponent.lumiGrid.toDp
import com.jallenex.mobile.uicomponent.lumiGrid.width
import com.jallenex.mobile.uicomponent.lumiHorizontalOverlayCards.LumiHorizontalOverlayCardsView.ButtonParams
import com.jallenex.mobile.uicomponent.lumiHorizontalOverlayCards.LumiHorizontalOverlayCardsView.CardParams
import com.jallenex.mobile.uicomponent.utility.generateSentence

/**
 * An empty cards list gives an empty row, and a null onClick makes taps do nothing.
 */
@Composable
fun LumiHorizontalOverlayCardsView(
    cards: List<CardParams>,
    modifier: Modifier = Modifier,
    onClick: ((Int) -> Unit)? = null,
) {

    // The state is remembered across recompositions. The same instance has to reach both the snap
    // provider and the LazyRow, or the snapping would read a list it does not control.
    val listState = rememberLazyListState()
    val infoProvider = CarouselSnapLayoutInfoProvider(listState)
    // Turns the provider into the fling behaviour the row uses, so a fling settles on a snap
    // position instead of stopping anywhere.
    val flingBehavior = rememberSnapFlingBehavior(infoProvider)

    LazyRow(
        modifier = modifier,
        state = listState,
        flingBehavior = flingBehavior,
        contentPadding = PaddingValues(horizontal = LumiGridSystem.getMargins(1).toDp()),
        horizontalArrangement = Arrangement.spacedBy(LumiGridSystem.getGutters(1)),
    ) {
        // Each card gets its own item, and its index i is captured so a tap can report which card
        // it was.
        cards.forEachIndexed { i, params ->
            item {
                // With two or more cards, each card is 4 columns plus 2 gutters wide. A single
                // card is 4 columns plus 3 gutters, one gutter wider.
                val width = if (cards.size > 1)
                    LumiGridSystem.getColumns(4) + LumiGridSystem.getGutters(2)
                else
                    LumiGridSystem.getColumns(4) + LumiGridSystem.getGutters(3)
                // The card's own click is wrapped so the caller gets the index rather than the
                // card's params.
                Card(
                    modifier = Modifier.width(width),
                    card = params,
                    onClick = {
                        onClick?.invoke(i)
                    },
                )
            }
        }
    }
}

@Composable
@Preview
private fun MyPreview() {
    // The first card passes overlay as null explicitly, and the others rely on the default. All
    // four use a black colour painter with generated text.
    LumiHorizontalOverlayCardsView(
        cards = listOf(
            CardParams(
                graphic = Graphic(
                    ColorPainter(Color.Black),
                    null
                ),
                title = 10.generateSentence(false),
                body = 10.generateSentence(false),
                button = ButtonParams.MediumButton(
                    text = 1.generateSentence(false)
                ),
                overlayColor = null
            ),
            CardParams(
                graphic = Graphic(
                    ColorPainter(Color.Black),
                    null
                ),
                title = 10.generateSentence(false),
                body = 10.generateSentence(false),
                button = ButtonParams.MediumButton(
                    text = 1.generateSentence(false)
                )
            ),
            CardParams(
                graphic = Graphic(
                    ColorPainter(Color.Black),
                    null
                ),
                title = 10.generateSentence(false),
                body = 10.generateSentence(false),
                button = ButtonParams.MediumButton(
                    text = 1.generateSentence(false)
                )
            ),
            CardParams(
                graphic = Graphic(
                    ColorPainter(Color.Black),
                    null
                ),
                title = 10.generateSentence(false),
                body = 10.generateSentence(false),
                button = ButtonParams.MediumButton(
                    text = 1.generateSentence(false)
                )
            )
        )
    )
}
