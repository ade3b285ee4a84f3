/*
 * Collects card composables into a plain list (a state list, cleared and refilled during
 * composition, would invalidate the composition that reads it, over and over). card appends one, and cards appends count
 * wrappers that pass each index. The carousel clears and refills the list on every composition.
 */
package com.jallenex.mobile.uicomponent.lumiCarousel

import androidx.compose.runtime.Composable

/**
 * Scope Used to declare list of cards for [LumiBannerCardCarouselView]
 */
class LumiBannerCardCarouselViewScope {
    internal val contents = mutableListOf<@Composable () -> Unit>()

    fun card(content: @Composable () -> Unit) {
        contents.add(content)
    }

    fun cards(count: Int, content: @Composable (index: Int) -> Unit) {
        repeat(count) { index ->
            card { content(index) }
        }
    }
}
