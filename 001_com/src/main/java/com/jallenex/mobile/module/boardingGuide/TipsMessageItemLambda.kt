/*
 * Composes the tips item of the boarding guide list: the tips section, driven by the current
 * loading flag and card list, followed by a fixed 24 dp gap. Both State values are read during
 * composition, so an update to either one recomposes the item.
 */
package com.jallenex.mobile.module.boardingGuide

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jallenex.mobile.uicomponent.homeScreen.CardData

/** The summary list's tips item, from the page's current values. */
@Composable
internal fun LazyItemScope.TipsMessageItem(isLoading: Boolean, tips: List<CardData>) =
    TipsMessageItemLambda(rememberUpdatedState(isLoading), rememberUpdatedState(tips)).invoke(this)

private class TipsMessageItemLambda(
    private val isLoading: State<Boolean>,
    private val tipsState: State<List<CardData>>,
) {
    @Composable
    fun invoke(item: LazyItemScope) {
        TipsMessageSection(
            isLoading = isLoading.value,
            tips = tipsState.value,
        )
        Spacer(modifier = Modifier.height(24.dp))
    }
}
