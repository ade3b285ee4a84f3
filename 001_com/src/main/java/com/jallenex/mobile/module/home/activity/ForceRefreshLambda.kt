/*
 * A call-to-action handler that records a forced-refresh reason in the home view model and then
 * asks that view model to refresh.
 */
package com.jallenex.mobile.module.home.activity

import com.jallenex.mobile.module.home.viewModel.RefreshReason
import kotlin.jvm.functions.Function0

internal class ForceRefreshLambda(
    private val fragment: HomeScreenRevampFragment
) : Function0<Unit> {

    override fun invoke() {
        // The reason is stored before refresh is called, so anything reading the state during the
        // refresh sees FORCE_REFRESH_FROM_CTA.
        HomeScreenRevampFragment.getHomeViewModel(fragment).getRefreshReasonState().value =
            RefreshReason.FORCE_REFRESH_FROM_CTA
        HomeScreenRevampFragment.getHomeViewModel(fragment).refresh(
            fragment.requireContext()
        )
    }
}
