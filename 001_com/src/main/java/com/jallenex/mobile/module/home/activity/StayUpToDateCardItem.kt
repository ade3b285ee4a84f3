/*
 * Wraps one info-center card as a lazy-list item. It passes the card's model, a click handler
 * bound to this fragment, index and item, and a selection callback that does nothing.
 */
package com.jallenex.mobile.module.home.activity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jallenex.mobile.module.home.compose.StayUpToDateCard
import infocenter.InfoCenterCardItem

internal class StayUpToDateCardItem(
    private val fragment: HomeScreenRevampFragment,
    private val item: InfoCenterCardItem,
    private val index: Int
) {
    @Composable
    fun LazyItemScope.invoke() {
        // Nothing is composed while the fragment is detached from an activity.
        if (fragment.activity != null) {
            StayUpToDateCard(
                modifier = null,
                model = item.model,
                loading = false,
                onCardClick = CardClickHandler(fragment, index, item),
                onCardSelected = NoOpBooleanCallback
            )
        }
    }
}
