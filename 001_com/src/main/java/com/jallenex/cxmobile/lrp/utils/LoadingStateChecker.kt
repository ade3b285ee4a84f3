package com.jallenex.cxmobile.lrp.utils

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.jallenex.mobile.uicomponent.CXLoadingView
import com.jallenex.cxmobile.lrp.viewmodel.LoadingViewModel

/** Tells whether a screen shows its loading view (what waits for it, such as a banner page turn, waits). */
fun interface LoadingStateChecker {
    fun isLoading(): Boolean

    companion object {
        /** The loading state of [owner]'s LoadingViewModel. */
        fun from(owner: ViewModelStoreOwner) = LoadingStateChecker {
            ViewModelProvider(owner)[LoadingViewModel::class.java].loadingState.value == true
        }

        /** Whether any screen shows its loading overlay now. */
        fun isLoading() = CXLoadingView.isAnyShowing()
    }
}
