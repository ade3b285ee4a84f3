/*
 * One vertical overlay card (its graphic filling the card, darkened towards the bottom where the
 * title and body stand in the inverse colour) and the scrolling row the carousel layouts use.
 */
package com.jallenex.mobile.uicomponent.lumiVerticalOverlayCards

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jallenex.mobile.uicomponent.PressableBox
import com.jallenex.mobile.uicomponent.designSystem.DesignSystem
import com.jallenex.mobile.uicomponent.lumiGraphic.InternalLumiGraphicView
import com.jallenex.mobile.uicomponent.lumiGrid.LumiGridSystem
import com.jallenex.mobile.uicomponent.lumiGrid.padding
import com.jallenex.mobile.uicomponent.lumiGrid.spacedBy
import com.jallenex.mobile.uicomponent.lumiGrid.width
import com.jallenex.mobile.uicomponent.lumiText.LumiTextView
import com.jallenex.mobile.uicomponent.lumiText.Plain
import com.jallenex.mobile.uicomponent.utility.TextConstraints
import com.jallenex.mobile.uicomponent.utility.TextVisuals
import com.jallenex.mobile.uicomponent.utility.isDisplayable

/**
 * Lays out four layers in one rounded box. The graphic fills and crops to the card, a gradient
 * darkens the bottom, and the title and body sit at the bottom-left. The card's width comes from
 * the caller's modifier (the carousel gives Modifier.width(cardWidth)); its height comes from the
 * height parameter.
 */
@Composable
fun Card(modifier: Modifier, height: Dp, padding: Dp, params: LumiVerticalOverlayCardsView.CardParams, onClick: () -> Unit) {
    // The height is set before the clip, so the graphic, gradient and texts are all cut to the
    // 16dp corners of that height.
    PressableBox(modifier.height(height).clip(RoundedCornerShape(16.dp)), onClick = onClick) {
        // Crop keeps the graphic's aspect ratio and trims whatever overflows the card, so no empty
        // bands show.
        InternalLumiGraphicView(params.graphic, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        // matchParentSize takes the box's size without changing how the box measures. The top 40%
        // stays fully transparent, then the colour blends to overlayPrimary at the bottom edge
        // behind the text.
        Box(Modifier.matchParentSize().background(Brush.verticalGradient(0.4f to Color.Transparent, 1f to DesignSystem.colors.overlayPrimary)))
        // The padding parameter insets the text block on every side (for example
        // cardMediumPadding, space16, or cardSmallPadding, space12), with space4 between title and
        // body.
        Column(Modifier.align(Alignment.BottomStart).fillMaxWidth().padding(padding), verticalArrangement = Arrangement.spacedBy(DesignSystem.spacings.space4)) {
            // One inverse-colour visuals object serves both texts so they stand out against the
            // darkened bottom.
            val inverse = TextVisuals(color = DesignSystem.colors.contentNeutralInverse)
            // A null or blank title, such as "  ", is left out entirely, so the body then sits
            // alone at the bottom. Each text is cut to two lines.
            params.title?.takeIf { it.isDisplayable }?.let {
                LumiTextView.Plain(it, visuals = inverse, constraints = TextConstraints(maxLines = 2), style = DesignSystem.typography.title2)
            }
            // The body follows the same rule as the title, only in the smaller body3 style.
            params.body?.takeIf { it.isDisplayable }?.let {
                LumiTextView.Plain(it, visuals = inverse, constraints = TextConstraints(maxLines = 2), style = DesignSystem.typography.body3)
            }
        }
    }
}

/** A row of cards of one width and height, scrolled by [scrollState]; with [includeMargin] it starts and ends one grid margin in. */
@Composable
fun CardCarousel(
    modifier: Modifier,
    scrollState: ScrollState,
    list: List<LumiVerticalOverlayCardsView.CardParams>,
    cardWidth: LumiGridSystem.Span,
    cardHeight: Dp,
    cardPaddings: Dp,
    includeMargin: Boolean = false,
    click: ((Int) -> Unit)?,
) {
    // The scroll is applied before the padding, so the margin lies inside the scrolled content.
    // The first card starts one margin in, the last ends one margin in at full scroll, and both
    // margins move with the cards. Gutters separate neighbouring cards only.
    Row(
        modifier.horizontalScroll(scrollState).padding(horizontal = if (includeMargin) LumiGridSystem.getMargins(1) else LumiGridSystem.Span.zero),
        horizontalArrangement = Arrangement.spacedBy(LumiGridSystem.getGutters(1)),
    ) {
        // Each card reports its own list index. With a null click, the card still gets a lambda,
        // but that lambda does nothing.
        list.forEachIndexed { index, params ->
            Card(Modifier.width(cardWidth), cardHeight, cardPaddings, params) { click?.invoke(index) }
        }
    }
}
