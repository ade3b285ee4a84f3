/*
 * Builds loading placeholders that take up the same space as Lumi components, and each entry point
 * passes a sized and clipped Modifier to LumiShimmerBlockView. Sizes and shapes come from
 * constants exposed by the real components, or from LumiGridSystem margins and gutters, so the
 * placeholders follow them when those values change. Entries that accept a modifier add their own
 * sizing after the caller's. Entries that take only a height start from a fresh Modifier. The
 * vertical small cards entry switches between a fixed two-card row and a three-card carousel row.
 */
package com.jallenex.mobile.uicomponent.shimmerBlock

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.jallenex.mobile.uicomponent.lumiGrid.LumiGridSystem
import com.jallenex.mobile.uicomponent.lumiGrid.padding
import com.jallenex.mobile.uicomponent.lumiGrid.spacedBy
import com.jallenex.mobile.uicomponent.lumiGrid.toDp
import com.jallenex.mobile.uicomponent.lumiGrid.width
import com.jallenex.mobile.uicomponent.lumiHorizontalOverlayCards.LumiHorizontalOverlayCardsView
import com.jallenex.mobile.uicomponent.lumiInlineInfoBar.LumiInlineInfoBarView
import com.jallenex.mobile.uicomponent.lumiPromotionalBar.LumiPromotionalBarView
import com.jallenex.mobile.uicomponent.lumiPromotionalCard.PromotionalCardShape
import com.jallenex.mobile.uicomponent.lumiVerticalOverlayCards.LumiVerticalOverlayCardsView
import com.jallenex.mobile.uicomponent.lumiVerticalSmallCards.LumiVerticalSmallCardsView

/**
 * Shimmer placeholders sized and shaped like the Lumi components they stand in for.
 */
object ShimmerBlock {

    @Composable
    fun LumiBannerCardView(
        modifier: Modifier = Modifier,
    ) {
        // Width fills the parent and aspectRatio(1.5f) sets height to width divided by 1.5, so a
        // 360dp-wide slot gets a 240dp-tall block.
        LumiShimmerBlockView(
            modifier = modifier
                .fillMaxWidth()
                .aspectRatio(1.5f),
        )
    }

    @Composable
    fun LumiBannerCardCarouselView(
        modifier: Modifier = Modifier,
    ) {
        // Uses the same 1.5 ratio as the banner card placeholder, so a carousel slot shows one
        // card-sized block rather than several cards.
        LumiShimmerBlockView(
            modifier = modifier
                .fillMaxWidth()
                .aspectRatio(1.5f),
        )
    }

    @Composable
    fun LumiPromotionalCardView(
        modifier: Modifier = Modifier,
    ) {
        // Clipping comes after sizing, so the full-width, 72dp-tall block is cut to
        // promotionalCardShape.
        LumiShimmerBlockView(
            modifier = modifier
                .fillMaxWidth()
                .height(72.dp)
                .clip(PromotionalCardShape)
        )
    }

    @Composable
    fun LumiPromotionalBarView(
        height: Dp = 160.dp,
    ) {
        // Height defaults to 160dp, and there is no modifier parameter, so callers can change only
        // the height.
        LumiShimmerBlockView(
            modifier = Modifier
                .fillMaxWidth()
                .height(height)
                .clip(LumiPromotionalBarView.Shape),
        )
    }

    @Composable
    fun LumiInlineInfoBarView(
        height: Dp = 72.dp,
    ) {
        // Works like the promotional bar placeholder with a 72dp default height, and is clipped to
        // the inline info bar's shape.
        LumiShimmerBlockView(
            modifier = Modifier
                .fillMaxWidth()
                .height(height)
                .clip(LumiInlineInfoBarView.shape),
        )
    }

    @Composable
    fun LumiHorizontalOverlayCardsView() {
        // Padding comes before fillMaxWidth, so the block's width is measured inside the grid
        // margin on each side.
        LumiShimmerBlockView(
            modifier = Modifier
                .padding(horizontal = LumiGridSystem.getMargins(1))
                .fillMaxWidth()
                .height(LumiHorizontalOverlayCardsView.cardHeight)
                .clip(LumiHorizontalOverlayCardsView.cardShape)
        )
    }

    @Composable
    fun LumiVerticalSmallCardsView(
        layout: LumiVerticalSmallCardsView.Layout = LumiVerticalSmallCardsView.Layout.Column,
        height: Dp = 310.dp,
    ) {
        // Any layout other than Column or Carousel falls into the empty else branch and draws
        // nothing.
        when (layout) {
            is LumiVerticalSmallCardsView.Layout.Column -> {
                Row(
                    modifier = Modifier
                        .padding(horizontal = LumiGridSystem.getMargins(1)),
                    horizontalArrangement = Arrangement.spacedBy(LumiGridSystem.getGutters(1)),
                ) {
                    // Draws two cards of columnCardWidth with one gutter between them; both use
                    // the caller's height, 310dp by default.
                    repeat(2) {
                        LumiShimmerBlockView(
                            modifier = Modifier
                                .width(LumiVerticalSmallCardsView.columnCardWidth)
                                .height(height)
                                .clip(LumiVerticalSmallCardsView.cardShape),
                        )
                    }
                }
            }
            is LumiVerticalSmallCardsView.Layout.Carousel -> {
                // Scrolling is disabled: the placeholder row only has to look like the carousel.
                Box(
                    modifier = Modifier
                        .horizontalScroll(
                            rememberScrollState(),
                            enabled = false,
                        ),
                ) {
                    // Inside horizontalScroll the row is measured with unbounded width, so three
                    // cards keep carouselCardWidth and run past the screen edge instead of
                    // shrinking.
                    Row(
                        modifier = Modifier
                            .padding(horizontal = LumiGridSystem.getMargins(1)),
                        horizontalArrangement = Arrangement.spacedBy(LumiGridSystem.getGutters(1)),
                    ) {
                        // Three cards give two gutters between them, which makes the row wider
                        // than the two-card column layout.
                        repeat(3) {
                            LumiShimmerBlockView(
                                modifier = Modifier
                                    .width(LumiVerticalSmallCardsView.carouselCardWidth)
                                    .height(height)
                                    .clip(LumiVerticalSmallCardsView.cardShape),
                            )
                        }
                    }
                }
            }
            else -> {}
        }
    }

    /** Placeholders of the vertical overlay cards' size: two grid cards, or a row of the carousel's cards. */
    @Composable
    fun LumiVerticalOverlayCardsView(layout: LumiVerticalOverlayCardsView.Layout) {
        val (width, count) = when (layout) {
            is LumiVerticalOverlayCardsView.Layout.MediumColumn -> LumiVerticalOverlayCardsView.cardMediumWidth to 2
            is LumiVerticalOverlayCardsView.Layout.SmallCarousel -> LumiVerticalOverlayCardsView.cardSmallWidth to 4
            is LumiVerticalOverlayCardsView.Layout.MediumCarousel -> LumiVerticalOverlayCardsView.cardMediumCarouselWidth to 2
        }
        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState(), enabled = false).padding(horizontal = LumiGridSystem.getMargins(1)),
            horizontalArrangement = Arrangement.spacedBy(LumiGridSystem.getGutters(1)),
        ) {
            repeat(count) {
                LumiShimmerBlockView(modifier = Modifier.width(width).height(width.toDp() * 4 / 3).clip(RoundedCornerShape(16.dp)))
            }
        }
    }
}
