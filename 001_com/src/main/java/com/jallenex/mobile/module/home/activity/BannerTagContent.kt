/*
 * Renders a banner's tag chip in Compose, but only when the banner has tag text.
 */
package com.jallenex.mobile.module.home.activity

import androidx.compose.runtime.Composable
import banner.BannerItem
import com.jallenex.mobile.uicomponent.lumiTag.LumiBannerCardTagView

class BannerTagContent(private val bannerItem: BannerItem) {

    @Composable
    operator fun invoke() {
        // An empty tag string composes nothing, so the card's tag slot stays blank.
        bannerItem.tagText.takeIf { it.isNotEmpty() }?.let {
            LumiBannerCardTagView(tagText = it)
        }
    }
}
