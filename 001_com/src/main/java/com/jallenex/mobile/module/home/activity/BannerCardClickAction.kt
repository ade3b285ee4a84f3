/*
 * Binds a card index and banner item to a click callback, so calling it with no arguments forwards
 * both.
 */
package com.jallenex.mobile.module.home.activity

import banner.BannerItem

class BannerCardClickAction(
    private val bannerOnClick: (index: Int, bannerItem: BannerItem) -> Unit,
    private val cardIndex: Int,
    private val bannerItem: BannerItem
) {

    operator fun invoke() {
        bannerOnClick.invoke(cardIndex, bannerItem)
    }
}
