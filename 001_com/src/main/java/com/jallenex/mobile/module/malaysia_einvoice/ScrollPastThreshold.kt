/*
 * Returns true only when lazyListState.s() is above 56, so 57 gives true and 56 gives false.
 */
package com.jallenex.mobile.module.malaysia_einvoice

import androidx.compose.foundation.lazy.LazyListState

private class ScrollPastThreshold(
    private val lazyListState: LazyListState
) : () -> Boolean {
    override fun invoke(): Boolean {
        return lazyListState.s() > 56
    }
}
