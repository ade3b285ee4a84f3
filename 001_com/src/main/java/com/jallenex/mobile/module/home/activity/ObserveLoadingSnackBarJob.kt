/*
 * Reads the current loading state, hands it to the fragment's status handler, and then clears the
 * view model's snack-bar flag when loading has ended in an error or been hidden.
 */
package com.jallenex.mobile.module.home.activity

import androidx.compose.runtime.State
import com.jallenex.mobile.module.home.viewModel.LoadingState

internal class ObserveLoadingSnackBarJob(
    private val observeIsShowLoadingSnackBar: State<LoadingState>,
    private val fragment: HomeScreenRevampFragment
) {
    fun invoke() {
        val observed = observeIsShowLoadingSnackBar.value
        HomeScreenRevampFragment.applyStatus(fragment, observed)
        // The flag stays untouched while the state is LOADING.
        if (observed == LoadingState.ERROR || observed == LoadingState.HIDE) {
            HomeScreenRevampFragment.getHomeViewModel(fragment).snackBarState.value = false
        }
    }
}
