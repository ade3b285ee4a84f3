/*
 * Builds the scrollable body of the e-invoice screen as a LazyColumn that uses the given
 * LazyListState and is padded by the outer layout's insets.
 */
package com.jallenex.mobile.module.malaysia_einvoice

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

private class InnerPaddingContent(
    private val lazyListState: LazyListState,
    private val activity: EInvoiceActivity
) {
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        LazyColumn(
            modifier = Modifier
                .background(Color.j())
                .padding(innerPadding),
            state = lazyListState
        ) {
            // All three sections sit in a single item, so they are composed in this order and
            // scroll together as one block.
            item {
                activity.renderHeaderSection()
                activity.renderContentSection()
                activity.renderBottomSection()
            }
        }
    }
}
