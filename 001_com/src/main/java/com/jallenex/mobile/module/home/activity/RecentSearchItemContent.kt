/*
 * Renders one recent-search card during composition. It builds a click handler that carries the
 * card's index and the shared list state, so a tap finds the card in the list again. Trace events
 * wrap the render only while a trace is active.
 */
package com.jallenex.mobile.module.home.activity

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.jallenex.mobile.module.home.viewModel.PrefillSearchInfo
import com.jallenex.mobile.ui.newHomeScreen.RecentSearchCardView

internal class RecentSearchItemContent(
    private val item: PrefillSearchInfo,
    private val fragment: HomeScreenRevampFragment,
    private val index: Int,
    private val recentCardList: State<ArrayList<PrefillSearchInfo>>
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Skip recomposition when nothing has changed
        if ((changed and 11) == 2 && composer.skipping) {
            // The mask 11 keeps bits 0, 1 and 3: changed 2 gives 2, which skips if the composer
            // allows it, while changed 3 gives 3 and renders.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -805658311,
                    changed,
                    -1,
                    "com.jallenex.mobile.module.home.activity.HomeScreenRevampFragment.SetUpRecentSearch.<anonymous>.<anonymous>.<anonymous> (HomeScreenRevampFragment.kt:2866)"
                )
            }
            val click = RecentSearchCardClick(fragment, index, recentCardList)
            RecentSearchCardView.Card(item, click, false, null, composer, 8, 12)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
