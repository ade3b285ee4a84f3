/*
 * The vertical overlay cards' namespace: a card's params (graphic with a title and body laid over
 * it), the three layouts (a two-column grid, a small or a medium scrolling row, each row keeping
 * its scroll state), and the card widths and inner paddings on the layout grid.
 */
package com.jallenex.mobile.uicomponent.lumiVerticalOverlayCards

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.unit.Dp
import com.jallenex.mobile.uicomponent.designSystem.DesignSystem
import com.jallenex.mobile.uicomponent.graphic.Graphic
import com.jallenex.mobile.uicomponent.lumiGrid.LumiGridSystem

object LumiVerticalOverlayCardsView {
    val cardMediumWidth get() = LumiGridSystem.getColumns(2) + LumiGridSystem.getGutters(1)
    val cardMediumCarouselWidth get() = LumiGridSystem.getColumns(3) + LumiGridSystem.getGutters(2)
    val cardSmallWidth get() = LumiGridSystem.getColumns(1) + LumiGridSystem.getGutters(1)
    val cardMediumPadding: Dp get() = DesignSystem.spacings.space16
    val cardSmallPadding: Dp get() = DesignSystem.spacings.space12

    data class CardParams(val graphic: Graphic, val title: String? = null, val body: String? = null)

    sealed interface Layout {
        data object MediumColumn : Layout
        data class SmallCarousel(val scrollState: ScrollState = ScrollState(0)) : Layout
        data class MediumCarousel(val scrollState: ScrollState = ScrollState(0)) : Layout
    }
}
