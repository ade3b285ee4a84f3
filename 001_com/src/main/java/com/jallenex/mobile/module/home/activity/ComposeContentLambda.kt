/*
 * Builds the home screen's Compose content from four per-section loading flows read through the
 * fragment's view model. The four section statuses are folded into one combined status. That
 * combined status restarts a snackbar-related effect each time it changes and turns
 * pull-to-refresh off while any section is loading. The fragment's body and a refresh indicator
 * are stacked in one box that uses a single shared pull-refresh state.
 */
package com.jallenex.mobile.module.home.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.jallenex.mobile.module.home.viewModel.LoadingState
import androidx.compose.material.pullrefresh.PullRefreshIndicator
internal class ComposeContentLambda(
    private val fragment: HomeScreenRevampFragment
) {

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    operator fun invoke() {
        val viewModel = fragment.getHomeViewModel()
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val exploreStatus by viewModel.exploreStatus.collectAsState()
            val upcomingStatus by viewModel.upcomingStatus.collectAsState()
            val myRewardsStatus by viewModel.myRewardsStatus.collectAsState()
            val planTripStatus by viewModel.planTripStatus.collectAsState()
            // Because the reads go through delegated State objects inside derivedStateOf, the
            // combined value recomputes whenever any section changes, without keys on remember.
            val loadingStatus by remember {
                derivedStateOf {
                    // Combined status of the four home sections
                    val statuses = listOf(
                        exploreStatus,
                        upcomingStatus,
                        myRewardsStatus,
                        planTripStatus
                    )
                    // LOADING wins if any section has it. Otherwise the explore status is returned
                    // as is. For example, (LOADING, other, other, other) gives LOADING, and (A, B,
                    // C, D) with no LOADING gives A, even when B to D differ.
                    if (statuses.contains(LoadingState.LOADING)) LoadingState.LOADING else statuses.first()
                }
            }

            // Compose cancels the running effect and starts a new one each time the combined
            // status changes.
            LaunchedEffect(loadingStatus) {
                com.jallenex.mobile.module.home.activity.ObserveLoadingSnackBarJob(loadingStatus)
            }

            val isRefreshing by viewModel.isRefreshing.collectAsState()

            val scope = rememberCoroutineScope()

            // The indicator rests 110 dp below the top while refreshing. onRefresh hands the
            // composition-scoped coroutine scope to the refresh action.
            val pullRefreshState = rememberPullRefreshState(
                refreshing = isRefreshing,
                onRefresh = { com.jallenex.mobile.module.home.activity.RefreshAction(scope) },
                refreshingOffset = 110.dp
            )
            // Pulling is ignored while any section is LOADING, so a refresh cannot start over an
            // ongoing load.
            Box(
                modifier = Modifier
                    .pullRefresh(state = pullRefreshState, enabled = loadingStatus != LoadingState.LOADING),
                contentAlignment = Alignment.TopStart
            ) {
                fragment.HomeScreenBody(state = pullRefreshState)
                // Declared after the body, so it draws on top of it, centred at the top edge.
                PullRefreshIndicator(
                    refreshing = isRefreshing,
                    state = pullRefreshState,
                    modifier = Modifier.align(alignment = Alignment.TopCenter),
                    contentColor = Color(0xFF357D79)
                )
            }
        }
    }
}
