package com.jallenex.cxmobile.lrp_profile_aos.fragments.profileFragment

import com.jallenex.cxmobile.lrp_profile_aos.fragments.ProfileFragment
import com.jallenex.cxmobile.lrp_profile_aos.viewmodel.MyRewardsViewModel
import overlay.LoadingOverlayState

/** The rewards page's view model, on the profile fragment's loaded account. */
fun createMyRewardsViewModel(fragment: ProfileFragment, loadingOverlayState: LoadingOverlayState) =
    MyRewardsViewModel(fragment.milesAndStatusViewModel, loadingOverlayState)
