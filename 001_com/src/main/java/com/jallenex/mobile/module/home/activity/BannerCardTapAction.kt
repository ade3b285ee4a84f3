/*
 * Captures a card index and banner item and, when invoked, passes both to the click callback
 * unchanged.
 */
package com.jallenex.mobile.module.home.activity

import banner.BannerItem

class BannerCardTapAction(
    private val bannerOnClick: (index: Int, bannerItem: BannerItem) -> Unit,
    private val cardIndex: Int,
    private val bannerItem: BannerItem
) {

    operator fun invoke() {
        bannerOnClick.invoke(cardIndex, bannerItem)
    }
}
