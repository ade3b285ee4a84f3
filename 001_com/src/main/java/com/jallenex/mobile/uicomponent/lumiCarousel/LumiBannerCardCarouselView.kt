/*
 * Shows cards declared through a builder scope in a horizontal pager, with a page indicator below
 * when there is more than one card. In cyclic mode (autoScroll on and at least two cards), the
 * pager gets a large page count and starts mid-range. Each page number is reduced to a card index,
 * so swiping wraps around. The current card index is kept in saveable state so a recreated pager
 * reopens on the last card, and page changes after the first are reported to onSwipeToCard.
 */
package com.jallenex.mobile.uicomponent.lumiCarousel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jallenex.mobile.uicomponent.lumiPageControlView.LumiPageControlView
import com.jallenex.mobile.uicomponent.utility.safeFloorMod
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.ceil

@Composable
fun LumiBannerCardCarouselView(
    modifier: Modifier = Modifier,
    autoScroll: Boolean = true,
    onSwipeToCard: ((index: Int) -> Unit)? = null,
    background: Shape? = null,
    content: LumiBannerCardCarouselViewScope.() -> Unit
) {
    val scope = remember { LumiBannerCardCarouselViewScope() }
    // The scope is remembered, so clearing it before running the builder stops each recomposition
    // from adding the same cards again.
    scope.contents.clear()
    scope.content()
    val contents = scope.contents
    val cardCount = contents.size
    // Keyed on cardCount, so a change in the number of cards resets the saved index to 0.
    val initialIndex = rememberSaveable(cardCount) { mutableIntStateOf(0) }
    val isCyclic = autoScroll && cardCount > 1
    val startOffset = getStartOffsetForInfinite(cardCount)
    // With 3 cards, startOffset is 501 and the pager has 1002 pages; without cyclic mode there is
    // one page per card.
    val pageCount = if (isCyclic) startOffset * 2 else cardCount

    var shouldNotifyOnSwipeToCard = false
    // Recreate the pager state whenever the cards or the cyclic mode change
    val state = key(content, cardCount, isCyclic) {
        rememberPagerState(
            initialPage = (if (isCyclic) {
                (initialIndex.intValue + startOffset)
            } else {
                initialIndex.intValue
            }).coerceAtMost(pageCount - 1).coerceAtLeast(0),
            pageCount = { pageCount }
        )
    }

    // This is a lambda rather than a value, so each call reads the pager's current page at that
    // moment.
    val actualCurrentIndex = remember(state, cardCount) {
        {
            state.currentPage.safeFloorMod(cardCount)
        }
    }

    LaunchedEffect(key1 = state) {
        snapshotFlow { state.currentPage }.collect {
            // The first emission is the starting page, so it only sets the flag; later page
            // changes save the index and notify the caller.
            if (shouldNotifyOnSwipeToCard) {
                val currentIndex = actualCurrentIndex() ?: return@collect
                initialIndex.intValue = currentIndex
                onSwipeToCard?.invoke(currentIndex)
            } else {
                shouldNotifyOnSwipeToCard = true
            }
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        HorizontalPager(
            state = state,
            modifier = if (background != null) Modifier.clip(background) else Modifier,
            beyondViewportPageCount = 10
        ) { page ->
            val card = page.safeFloorMod(cardCount)
            // When the reduced index is null or has no matching card, the page stays empty.
            card?.let { contents.getOrNull(it)?.invoke() }
        }
        val validIndex = actualCurrentIndex()
        if (validIndex != null && cardCount > 1) {
            LumiPageControlView(
                count = cardCount,
                selectedIndex = validIndex
            )
        }
    }
}

/**
 * Start offset = ceil(halfPageCount / cardCount) * cardCount
 */
private fun getStartOffsetForInfinite(cardCount: Int): Int {
    val halfPageCount = 500
    val itemCyclesForHalf = ceil(halfPageCount.toDouble() / cardCount).toInt()
    // Rounding up to a whole multiple of cardCount makes the start page map to card 0; for
    // example, 7 cards give ceil(500/7) = 72 cycles, an offset of 504.
    return itemCyclesForHalf * cardCount
}

@Composable
@Preview
private fun MyPreview() {
    val scope = rememberCoroutineScope()
    val currentIndex = remember { mutableStateOf("nothing") }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LumiBannerCardCarouselView(
            autoScroll = false,
            onSwipeToCard = { currentIndex.value = it.toString() },
            content = {
                cards(5) { index: Int ->
                    Text(index.toString())
                }
            }
        )
        Button(onClick = {
            scope.launch {
                delay(2000)
            }
        }, content = { Text("Scroll to page") })
        Text(currentIndex.value)
    }
}
