/*
 * Scrolls a lazy list back to its top: to its first item when scrolled past it, else backwards by
 * its current scroll offset, animated with a tween whose length comes from HomeScrollDefaults.
 */
package com.jallenex.mobile.module.home.activity

import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState
import com.jallenex.mobile.module.home.viewModel.HomeScrollDefaults

/** 若目前捲動位移 > 0，則以動畫反向捲動該位移。 */
internal class ScrollToTopAnimation(private val lazyListState: LazyListState) {
    suspend fun run() {
        val scrollOffset = lazyListState.firstVisibleItemScrollOffset
        // Past the first item the list goes back to it. On the first item a zero or negative value
        // skips the animation, and a value of 120 becomes animateScrollBy(-120f), which moves the
        // list back 120 pixels.
        if (lazyListState.firstVisibleItemIndex > 0) {
            lazyListState.animateScrollToItem(0)
        } else if (scrollOffset > 0) {
            val animationSpec = tween<Float>(durationMillis = HomeScrollDefaults.scrollToTopDurationMillis())
            lazyListState.animateScrollBy(-scrollOffset.toFloat(), animationSpec)
        }
    }
}
