/*
 * Turns a boolean trigger state into a single scroll to the top. When the trigger is true, it
 * starts ScrollToTopAnimation in the given coroutine scope and reports to the view model that the
 * request was handled.
 */
package com.jallenex.mobile.module.home.activity

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** 當 scrollToTopTrigger 為 true 時，launch 捲到頂動畫並呼叫 viewModel.onScrollToTopHandled()。 */
internal class ScrollToTopEffect(
    private val coroutineScope: CoroutineScope,
    private val fragment: HomeScreenRevampFragment,
    private val scrollToTopTrigger: State<Boolean>,
    private val lazyListState: LazyListState,
) {
    fun run() {
        if (HomeScreenRevampFragment.readBooleanState(scrollToTopTrigger)) {
            coroutineScope.launch {
                ScrollToTopAnimation(lazyListState).run()
            }
            // launch does not wait for the animation, so onScrollToTopHandled runs straight away,
            // before the scroll finishes.
            fragment.homeViewModel.onScrollToTopHandled()
        }
    }
}
