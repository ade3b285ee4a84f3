/*
 * Builds the single LazyColumn item body for the home screen by calling the fragment's render
 * methods in a fixed order, so sections appear top to bottom as listed and end with a 44 dp
 * spacer. The refresh action reloads home data and marks the container as LOADING. Because
 * displayType.value is read inside the composable lambda, a change to it recomposes the trending
 * section.
 */
package com.jallenex.mobile.module.home.activity

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jallenex.mobile.module.home.viewModel.DestinationSearchResult
import com.jallenex.mobile.uicomponent.homeScreen.HomeScreenContainerStatus

/**
 * Home LazyColumn item body; renders all home sections in a single list item.
 */
internal fun listItemContent(
    fragment: HomeScreenRevampFragment,
    pullRefreshState: PullRefreshState,
    displayType: State<DestinationSearchResult?>
): @Composable LazyItemScope.() -> Unit = {
    fragment.renderPullRefresh(pullRefreshState = pullRefreshState)
    fragment.renderRefreshAction {
        fragment.homeViewModel.fetchHomeScreenData(fragment.requireContext())
        // The status is set right after fetchHomeScreenData is called, so the container shows its
        // loading state while new data is awaited.
        fragment.homeViewModel.containerStatus().value =
            HomeScreenContainerStatus.LOADING
    }
    fragment.renderGreetingSection()
    fragment.renderContent()
    fragment.callSection0()
    fragment.showContentCardSection()
    fragment.composeTripPlanningExploration()
    fragment.renderTrendingDestinations(destinationType = displayType.value)
    fragment.renderFragment()
    fragment.renderFragmentContent()
    fragment.renderSecondarySection()
    fragment.renderSecondSection()
    fragment.renderRecentSearchSection()
    Spacer(modifier = Modifier.height(44.dp))
}
