/*
 * Collects card composables into an observable list. card appends one, and cards appends count
 * wrappers that pass each index. The carousel clears and refills the list on every composition.
 */
package com.jallenex.mobile.uicomponent.lumiCarousel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf

/**
 * Scope Used to declare list of cards for [LumiBannerCardCarouselView]
 */
class LumiBannerCardCarouselViewScope {
    internal val contents = mutableStateListOf<@Composable () -> Unit>()

    fun card(content: @Composable () -> Unit) {
        contents.add(content)
    }

    fun cards(count: Int, content: @Composable (index: Int) -> Unit) {
        repeat(count) { index ->
            card { content(index) }
        }
    }
}
