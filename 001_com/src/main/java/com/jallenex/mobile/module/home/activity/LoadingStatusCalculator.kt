/*
 * Combines four section statuses into one loading state for the home screen. The value is computed
 * again on each call from the current State values.
 */
package com.jallenex.mobile.module.home.activity

import androidx.compose.runtime.State
import com.jallenex.mobile.module.home.viewModel.HomeScreenUiState
import com.jallenex.mobile.module.home.viewModel.LoadingState
import com.jallenex.mobile.uicomponent.homeScreen.HomeScreenContainerStatus

internal class LoadingStatusCalculator(
    private val trendingDestinationsStatus: State<HomeScreenContainerStatus>,
    private val inspirationListStatus: State<HomeScreenContainerStatus>,
    private val bookingDetailStatus: State<HomeScreenUiState>,
    private val membershipSectionStatus: State<HomeScreenUiState>
) : () -> LoadingState {
    /**
     * The checks run in order, so any section still loading wins over a booking error. For
     * example, trending LOADING plus booking ERROR yields LOADING, and booking ERROR alone yields
     * ERROR. An error in any other section is not checked here and yields HIDE.
     */
    override fun invoke(): LoadingState = when {
        trendingDestinationsStatus.value == HomeScreenContainerStatus.LOADING -> LoadingState.LOADING
        inspirationListStatus.value == HomeScreenContainerStatus.LOADING -> LoadingState.LOADING
        bookingDetailStatus.value == HomeScreenUiState.LOADING -> LoadingState.LOADING
        membershipSectionStatus.value == HomeScreenUiState.LOADING -> LoadingState.LOADING
        bookingDetailStatus.value == HomeScreenUiState.ERROR -> LoadingState.ERROR
        else -> LoadingState.HIDE
    }
}
