/*
 * Restores a saved list position once, then tells the home view model that it is done. Because run
 * suspends, it has to be called from a coroutine.
 */
package com.jallenex.mobile.module.home.activity

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State

/** 還原上次的捲動位移，完成後通知 viewModel。 */
internal class RestoreScrollOffsetEffect(
    private val lazyListState: LazyListState,
    private val fragment: HomeScreenRevampFragment,
    private val savedScrollOffset: State<Int>,
) {
    suspend fun run() {
        val offset = HomeScreenRevampFragment.readIntState(savedScrollOffset)
        lazyListState.scrollToItem(0, offset)
        // The view model is told only while the fragment still has a context. A detached fragment
        // skips the notice, although scrollToItem(0, offset) has already run.
        fragment.context?.let { fragment.homeViewModel.onScrollOffsetRestored(it) }
    }
}
