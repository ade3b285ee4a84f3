/*
 * Renders a home-screen container whose content depends on a status value. Idle shows nothing,
 * loading and error show the caller's views, and completed shows every child item in a
 * horizontally scrollable row. HomeScreenSwippableContainer forwards all its arguments unchanged
 * to StatusControl.
 */
package com.jallenex.mobile.uicomponent.homeScreen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun ChildItem(contents: List<HomeScreenContainerChildItem>) {
    contents.forEach {
        // Elvis binds looser than the call chain, so an item's own modifier replaces the whole
        // padding, height and width chain built from its fields.
        Row(
            modifier = it.modifier ?: Modifier
                .padding(start = it.leftPadding, end = it.rightPadding)
                .height(it.childHeight)
                .width(it.childWidth)
        ) { it.content() }
    }
}

@Composable
fun HomeScreenSwippableContainer(
    modifier: Modifier,
    contents: List<HomeScreenContainerChildItem>,
    errorView: @Composable () -> Unit,
    loadingView: @Composable () -> Unit,
    subItemClick: (
        index: Int
    ) -> Unit,
    homeScreenContainerStatus: HomeScreenContainerStatus
) {

    StatusControl(
        modifier,
        contents,
        errorView,
        loadingView,
        subItemClick,
        homeScreenContainerStatus
    )

}

@Composable
private fun StatusControl(
    modifier: Modifier,
    contents: List<HomeScreenContainerChildItem>,
    errorView: @Composable () -> Unit,
    loadingView: @Composable () -> Unit,
    subItemClick: (
        index: Int
    ) -> Unit,
    status: HomeScreenContainerStatus,
) {
    Column(modifier = modifier) {
        when (status) {
            HomeScreenContainerStatus.IDLE -> {

            }
            HomeScreenContainerStatus.LOADING -> loadingView()
            // All children sit in one LazyRow item, so they compose together rather than lazily
            // one by one; the outer modifier is applied to both the Column and this row.
            HomeScreenContainerStatus.COMPLETED -> LazyRow(modifier = modifier) {
                item {
                    contents.forEachIndexed { index, child ->
                        Box(modifier = Modifier.clickable { subItemClick(index) }) {
                            ChildItem(listOf(child))
                        }
                    }
                }
            }
            HomeScreenContainerStatus.ERROR -> errorView()
        }
    }
}
