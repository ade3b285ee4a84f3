/*
 * Composes one full-graphic banner card for a carousel position. It reads the banner from the
 * first list of the shared carousel pair and fills the card's tag, text, call-to-action and image
 * from that item.
 */
package com.jallenex.mobile.module.home.activity

import androidx.compose.runtime.Composable
import banner.BannerItem
import quicklink.QuickLinkItem
import com.jallenex.mobile.uicomponent.graphic.Graphic
import com.jallenex.mobile.uicomponent.lumiBannerCard.LumiFullGraphicBannerCardView

class BannerCardItem(
    private val carouselData: Pair<List<BannerItem>, List<QuickLinkItem>>,
    private val bannerOnClick: (index: Int, bannerItem: BannerItem) -> Unit
) {

    @Composable
    operator fun invoke(index: Int) {
        // An index past the end of the list makes getOrNull return null, so nothing is composed
        // and no exception is thrown.
        carouselData.first.getOrNull(index)?.let { bannerItem ->
            LumiFullGraphicBannerCardView(
                tag = { BannerTagContent(bannerItem = bannerItem).invoke() },
                title = bannerItem.title,
                message = bannerItem.message,
                callToAction = bannerItem.callToAction,
                graphic = Graphic(bannerItem.imageUrl, null),
                onClick = { bannerOnClick.invoke(index, bannerItem) },
                onCallToActionClick = { bannerOnClick.invoke(index, bannerItem) }
            )
        }
    }
}
