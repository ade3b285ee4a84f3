/*
 * When the composition effect that returned this object is disposed, it passes the list's current
 * scroll offset to the view model's saveScrollOffset.
 */
package com.jallenex.mobile.module.home.activity

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.DisposableEffectResult

/** DisposableEffect 的結果；dispose 時將目前 listState 捲動位移寫入 viewModel。 */
internal class SaveScrollOffsetDisposable(
    private val fragment: HomeScreenRevampFragment,
    private val lazyListState: LazyListState,
) : DisposableEffectResult {
    override fun dispose() {
        // Reads the value at the moment of disposal, once for each dispose.
        fragment.homeViewModel.saveScrollOffset(lazyListState.firstVisibleItemScrollOffset)
    }
}
