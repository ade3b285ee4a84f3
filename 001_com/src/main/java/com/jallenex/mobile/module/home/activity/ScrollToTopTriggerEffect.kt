/*
 * When the trigger state becomes true, this animates the list back to its first item, using
 * IdCaptureSession.scrollDuration milliseconds when only the first item's offset remains. It then tells the home view
 * model that the trigger was consumed.
 */
package com.jallenex.mobile.module.home.activity

import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import com.jallenex.mobile.module.home.viewModel.IdCaptureSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Triggers smooth scroll-to-top when boolean flag is true, then marks the trigger as consumed.
 *
 * @param coroutineScope CoroutineScope for launching animations
 * @param fragment HomeScreenRevampFragment instance for accessing ViewModel
 * @param scrollToTopTrigger Boolean flag to trigger scroll
 * @param lazyListState LazyListState to control scrolling
 */
@Composable
internal fun ScrollToTop(
    coroutineScope: CoroutineScope,
    fragment: HomeScreenRevampFragment,
    scrollToTopTrigger: State<Boolean>,
    lazyListState: LazyListState
) {
    // Keyed on the flag's value, so the effect reruns on each change. A false run does nothing,
    // and resetting the flag lets a later true fire again.
    LaunchedEffect(scrollToTopTrigger.value) {
        if (scrollToTopTrigger.value) {
            coroutineScope.launch {
                val currentOffset: Int = lazyListState.firstVisibleItemScrollOffset
                // On the first item, an offset of 0 means it is already top-aligned, so no
                // animation starts.
                if (lazyListState.firstVisibleItemIndex > 0) {
                    lazyListState.animateScrollToItem(0)
                } else if (currentOffset > 0) {
                    lazyListState.animateScrollBy(-currentOffset.toFloat(), tween(durationMillis = IdCaptureSession.scrollDuration))
                }
            }
            // This runs right after the animation is launched rather than after it ends, so the
            // flag resets while scrolling may still be in progress.
            fragment.homeViewModel.onScrollToTopConsumed()
        }
    }
}
