/*
 * A full-size lazy column that holds the given content as its one item and scrolls with the
 * given list state, so a caller can follow the scroll (e.g. to collapse a header).
 */
package com.jallenex.mobile.uicomponent.jetpackCompose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun LazyContentColumn(lazyListState: LazyListState, content: @Composable () -> Unit) {
    LazyColumn(modifier = Modifier.fillMaxSize(), state = lazyListState) {
        item { content() }
    }
}
