/*
 * Shows a carousel of overlay header cards that does not scroll on its own, with one card per list
 * entry in list order. Each card shows its graphic at a 3:2 ratio, cropped to fill, with a
 * placeholder in its place. An optional tag is stacked over the carousel's bottom-start corner.
 * Items pass from the list through addOverlayHeaderCards into the carousel scope, then through
 * OverlayHeaderCard and OverlayHeaderGraphic.
 */
package com.jallenex.mobile.uicomponent.lumiTopAppBar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import com.jallenex.mobile.uicomponent.designSystem.DesignSystem
import com.jallenex.mobile.uicomponent.graphicContainer.GraphicContainer
import com.jallenex.mobile.uicomponent.graphicPlaceholder.GraphicPlaceholder
import com.jallenex.mobile.uicomponent.localGraphicRenderer.LocalGraphicRenderer
import com.jallenex.mobile.uicomponent.lumiCarousel.LumiBannerCardCarouselView
import com.jallenex.mobile.uicomponent.lumiCarousel.LumiBannerCardCarouselViewScope
import com.jallenex.mobile.uicomponent.lumiTag.LumiTagView
import com.jallenex.mobile.uicomponent.utility.Failed
import com.jallenex.mobile.uicomponent.utility.Loading
import com.jallenex.mobile.uicomponent.utility.Ready
import com.jallenex.mobile.uicomponent.utility.rememberAsLocalGraphic

@Composable
fun LumiGraphicCarouselView(
    list: List<LumiTopAppBarView.OverlayHeaderParams>,
    params: LumiTopAppBarView.TagParams? = null
) {
    // The Box stacks the tag over the carousel, so align(BottomStart) places it against the
    // carousel's bounds.
    Box(modifier = Modifier) {
        LumiBannerCardCarouselView(autoScroll = false) { addOverlayHeaderCards(list) }
        // An empty list yields no cards, so the tag is skipped even when params is supplied.
        if (list.isNotEmpty() && params != null) {
            // Only the tag's top-end corner is rounded, by the design system's space8 spacing, so
            // its other corners stay square.
            LumiTagView(
                preset = params.preset,
                leadingIcon = params.leadingIcon,
                text = params.text,
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(
                        bottom = if (list.size > 1) {
                            // The bottom padding depends on card count: two or more cards lift the
                            // tag 12dp, and a single card leaves it flush.
                            12.dp
                        } else {
                            0.dp
                        }
                    ),
                shape = RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = DesignSystem.spacings.space8,
                    bottomEnd = 0.dp,
                    bottomStart = 0.dp
                )
            )
        }
    }
}

// region Private

private fun LumiBannerCardCarouselViewScope.addOverlayHeaderCards(
    list: List<LumiTopAppBarView.OverlayHeaderParams>
) {
    // Each item becomes exactly one card, so duplicate items give duplicate cards.
    list.forEach { item ->
        card { OverlayHeaderCard(item) }
    }
}

@Composable
private fun OverlayHeaderCard(params: LumiTopAppBarView.OverlayHeaderParams) {
    // The container takes the graphic's content description.
    GraphicContainer(
        contentDescription = params.graphic.contentDescription,
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(3f / 2f)
    ) {
        OverlayHeaderGraphic(params)
    }
}

@Composable
private fun OverlayHeaderGraphic(params: LumiTopAppBarView.OverlayHeaderParams) {
    // Loading and Failed both show the same placeholder. Only Ready draws the graphic, cropped to
    // fill the 3:2 container.
    when (val graphic = params.graphic.rememberAsLocalGraphic()) {
        is Loading, is Failed -> GraphicPlaceholder()
        is Ready -> LocalGraphicRenderer(graphic.value, contentScale = ContentScale.Crop)
    }
}
// endregion
