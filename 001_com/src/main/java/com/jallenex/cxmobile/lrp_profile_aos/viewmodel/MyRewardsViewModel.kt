package com.jallenex.cxmobile.lrp_profile_aos.viewmodel

import androidx.lifecycle.ViewModel
import overlay.LoadingOverlayState

/** The rewards page of the profile: what the member has redeemed, read from the profile's loaded account. */
class MyRewardsViewModel(
    private val milesAndStatusViewModel: MilesAndStatusViewModel,
    val loadingOverlayState: LoadingOverlayState,
) : ViewModel() {
    fun milesRedeemed(): Int = milesAndStatusViewModel.getMemberProfile()?.asiaMilesRedeemedToDate ?: 0
}
