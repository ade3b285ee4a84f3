/*
 * Click handler for the home carousel: it opens the quick link at the clicked position and logs a
 * promotion banner event.
 */
package com.jallenex.mobile.module.home.activity

import analytics.AnalyticsTracker
import banner.BannerItem
import com.jallenex.mobile.module.commonRouting.CommonRouting
import quicklink.QuickLinkItem

class CarouselBannerClick(private val carouselData: Pair<List<BannerItem>, List<QuickLinkItem>>,
    private val fragment: HomeScreenRevampFragment
) : (Int, BannerItem) -> Unit {
    override fun invoke(p1: Int, item: BannerItem) {
        // Both lists are indexed by the same position p1, and getOrNull yields null past either
        // list's end. So a position with no quick link routes nowhere but is still logged.
        val quickLinkItem = carouselData.second.getOrNull(p1)
        val bannerItem = carouselData.first.getOrNull(p1)
        if (quickLinkItem != null) {
            // A missing banner at p1 sends an empty string in place of its e() value.
            CommonRouting.m(quickLinkItem, fragment.requireActivity(), bannerItem?.e() ?: "")
        }

        // Analytics reads the item argument rather than bannerItem, and reports the one-based
        // position against the banner list's size.
        AnalyticsTracker.e("PROMOTION_BANNER", p1 + 1, carouselData.first.size, branch.AnalyticsTracker.e(item.e() ?: "", AnalyticsTracker.a()), 
            pageName = fragment.getPageName())
    }
}
