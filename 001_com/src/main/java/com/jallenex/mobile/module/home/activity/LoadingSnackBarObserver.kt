/*
 * Reacts to the home loading state. An error shows a loading-error toast, and both error and hide
 * turn off the snackbar flag and the loading flag in the view model.
 */
package com.jallenex.mobile.module.home.activity

import androidx.compose.runtime.State
import com.jallenex.mobile.module.home.viewModel.HomeLoadingState
import com.jallenex.mobile.uicomponent.lumiToast.LumiToastView

/**
 * ERROR 時顯示 Toast；ERROR 或 HIDE 時重置 viewModel 的載入狀態。
 */
internal class LoadingSnackBarObserver(
    private val observeIsShowLoadingSnackBarDelegate: State<HomeLoadingState>,
    private val toastController: LumiToastView.Controller,
    private val fragment: HomeScreenRevampFragment,
) {
    fun run() {
        when (HomeScreenRevampFragment.readLoadingState(observeIsShowLoadingSnackBarDelegate)) {
            // ERROR shows the toast first and then resets the same two flags as HIDE. It writes
            // false straight into the holder that isShowLoadingSnackBar returns.
            HomeLoadingState.ERROR -> {
                toastController.show(content = HomeToastContent.loadingError())
                fragment.homeViewModel.isShowLoadingSnackBar().value = false
                fragment.homeViewModel.setLoading(false)
            }
            HomeLoadingState.HIDE -> {
                fragment.homeViewModel.isShowLoadingSnackBar().value = false
                fragment.homeViewModel.setLoading(false)
            }
            else -> {}
        }
    }
}
