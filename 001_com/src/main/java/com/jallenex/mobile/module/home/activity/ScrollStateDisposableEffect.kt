/*
 * Runs when its effect leaves composition or restarts, saving the list's first-visible-item pixel
 * offset to the home view model.
 */
package com.jallenex.mobile.module.home.activity

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.DisposableEffectResult

internal class ScrollStateDisposableEffect(
    private val fragment: HomeScreenRevampFragment,
    private val lazyListState: LazyListState
) : DisposableEffectResult {
    override fun dispose() {
        fragment.homeViewModel.saveScrollOffset(lazyListState.firstVisibleItemScrollOffset)
    }
}
