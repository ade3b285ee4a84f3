/*
 * The pieces LumiTabsView lays out with: the parts it subcomposes, the label constraints, the row's
 * size, the label positions, the indicator under the selected label, and the scrolling that keeps
 * the selected tab in view.
 */
package com.jallenex.mobile.uicomponent.lumiTabs

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jallenex.mobile.uicomponent.designSystem.DesignSystem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal enum class Part { Text, Container, Indicator }

/** Where a label stands in the row. */
internal data class TabPosition(val left: Dp, val width: Dp)

/** Label constraints: with [evenly], each tab gets an equal share of the width left after the spacing. */
internal fun getIndividualTabConstraints(density: Density, constraints: Constraints, tabs: List<String>, evenly: Boolean): Constraints {
    if (!evenly || !constraints.hasBoundedWidth) return Constraints()
    val spacing = with(density) { TabSpacing.roundToPx() } * (tabs.size + 1)
    return Constraints(maxWidth = ((constraints.maxWidth - spacing) / tabs.size).coerceAtLeast(0))
}

/** The row is as wide as its containers and spacing when it scrolls, else the full width; as tall as its tallest container. */
internal fun calculateLayoutDimensions(density: Density, constraints: Constraints, containers: List<Placeable>, isScrollable: Boolean): Pair<Int, Int> {
    val content = containers.sumOf { it.width } + with(density) { TabSpacing.roundToPx() } * (containers.size + 1)
    val width = if (isScrollable || !constraints.hasBoundedWidth) content else constraints.maxWidth
    return width to (containers.maxOfOrNull { it.height } ?: 0)
}

internal fun Modifier.tabIndicatorOffset(position: TabPosition): Modifier =
    fillMaxWidth().wrapContentSize(Alignment.BottomStart).offset(x = position.left).width(position.width)

@Composable
internal fun Indicator(modifier: Modifier = Modifier) {
    Box(modifier.height(2.dp).background(DesignSystem.colors.contentBrandJadeDefault))
}

/** Scrolls the row so that a newly selected tab is centred as far as the row allows. */
internal class ScrollableTabData(private val scrollState: ScrollState, private val coroutineScope: CoroutineScope) {
    private var selectedTab: Int? = null

    fun onLaidOut(density: Density, tabPositions: List<TabPosition>, selectedTabIndex: Int) {
        if (selectedTab == selectedTabIndex) return
        selectedTab = selectedTabIndex
        val tab = tabPositions.getOrNull(selectedTabIndex) ?: return
        val viewport = scrollState.viewportSize
        val target = with(density) { (tab.left + tab.width / 2).roundToPx() } - viewport / 2
        val offset = target.coerceIn(0, scrollState.maxValue)
        if (offset != scrollState.value) coroutineScope.launch { scrollState.animateScrollTo(offset) }
    }
}
