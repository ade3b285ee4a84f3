/*
 * Returns true once the list scrolls past its first item or over 270 pixels into it.
 */
package com.jallenex.mobile.module.home.activity

import androidx.compose.foundation.lazy.LazyListState

internal class ScrollToTopCondition(private val lazyListState: LazyListState) : () -> Boolean {
    override fun invoke(): Boolean =
        lazyListState.firstVisibleItemIndex > 0 || lazyListState.firstVisibleItemScrollOffset > 270
}
