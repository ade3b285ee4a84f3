/*
 * Jumps without animation to item 0 at the saved pixel offset when the list state first enters
 * composition.
 */
package com.jallenex.mobile.module.home.activity

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue

@Composable
internal fun ScrollToSavedOffset(lazyListState: LazyListState, savedScrollOffset: State<Int>) {
    val offset by savedScrollOffset
    // Keyed on the list state only, so later offset changes never scroll again.
    LaunchedEffect(lazyListState) {
        lazyListState.scrollToItem(0, offset)
    }
}
