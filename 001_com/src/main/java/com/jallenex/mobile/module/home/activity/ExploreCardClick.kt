/*
 * Click handler for an explore category card. Each invocation logs an analytics event with the
 * card's one-based position, then routes from the fragment's context. The tab list, filtered cards
 * and default port code come from Compose State and are read at click time, not when the handler
 * is built.
 */
package com.jallenex.mobile.module.home.activity

import analytics.AnalyticsTracker
import androidx.compose.runtime.State
import com.jallenex.mobile.module.commonRouting.CommonRouting
import com.jallenex.mobile.module.home.compose.ExploreCardItem
import com.jallenex.mobile.module.home.compose.ExploreCardModel

class ExploreCardClick(
    private val index: Int,
    private val item: ExploreCardItem,
    private val fragment: HomeScreenRevampFragment,
    private val filteredCardListDelegate: State<Map<Int, List<ExploreCardModel>>>,
    private val eventTabListDelegate: State<List<Pair<String, Int>>>,
    private val defaultPortCodeDelegate: State<String>
) : () -> Unit {
    override fun invoke() {
        // The total passed is the number of entries in the filtered card map, not the number of
        // cards in its lists. The position is one-based, so index 0 is logged as 1.
        AnalyticsTracker.e(
            "EVENT_EXPLORATION_CATEGORY_CARD",
            index + 1,
            filteredCardListDelegate.value.size,
            item.c(),
            pageName = fragment.getPageName()
        )
        // When the fragment returns no context, routing is skipped, but the analytics event above
        // has already been logged.
        fragment.getContext()?.let {
            CommonRouting.v(
                it,
                eventTabListDelegate.value,
                filteredCardListDelegate.value,
                index + 1,
                defaultPortCodeDelegate.value
            )
        }
    }
}
