/*
 * Fills a banner carousel scope with one card slot per banner and hands each slot's content to
 * BannerCardItem.
 */
package com.jallenex.mobile.module.home.activity

import banner.BannerItem
import quicklink.QuickLinkItem
import com.jallenex.mobile.uicomponent.lumiCarousel.LumiBannerCardCarouselViewScope

class BannerCarouselContent(
    private val carouselData: Pair<List<BannerItem>, List<QuickLinkItem>>,
    private val bannerOnClick: (index: Int, bannerItem: BannerItem) -> Unit
) {

    operator fun invoke(scope: LumiBannerCardCarouselViewScope) {
        // The slot count comes from the banner list alone; for example, three banners give indices
        // 0 to 2, all in range for the lookup in BannerCardItem.
        scope.cards(carouselData.first.size) { index ->
            BannerCardItem(
                carouselData = carouselData,
                bannerOnClick = bannerOnClick
            ).invoke(index)
        }
    }
}
