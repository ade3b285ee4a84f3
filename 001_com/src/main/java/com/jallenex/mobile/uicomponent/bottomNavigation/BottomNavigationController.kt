/*
 * Hosts a tab screen: a Scaffold whose bottom bar (divider, tab bar and a strip under the system
 * navigation bar) sits above a NavHost with one route per configured destination. The view model
 * holds all shared state: it applies the builder, then exposes the destinations, the bar offset,
 * the first-page flag and the reselect trigger as flows this composable collects. Scroll events
 * pass through the model's nested scroll connection, and the bar and the content padding both
 * follow the collected offset. Each page is paired with the entry at the same index in the model's
 * listener list.
 */
package com.jallenex.mobile.uicomponent.bottomNavigation

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import com.jallenex.mobile.uicomponent.R
import com.jallenex.mobile.uicomponent.bottomNavigation.bottomNavigationBar.BottomNavigationBar
import com.jallenex.mobile.uicomponent.bottomNavigation.bottomNavigationBar.NavigationItem
import com.jallenex.mobile.uicomponent.bottomNavigation.builder.BottomNavigationControllerBuilder
import com.jallenex.mobile.uicomponent.bottomNavigation.builder.NavDestination
import com.jallenex.mobile.uicomponent.bottomNavigation.builder.NavDestinationItem
import com.jallenex.mobile.uicomponent.bottomNavigation.builder.NavDestinationWithListeners
import com.jallenex.mobile.uicomponent.bottomNavigation.builder.NavDestinationWithScrollState
import com.jallenex.mobile.uicomponent.bottomNavigation.listeners.ContentPageListeners
import com.jallenex.mobile.uicomponent.bottomNavigation.viewmodels.BottomNavigationControllerViewModel
import com.jallenex.mobile.uicomponent.extensions.toDp

/**
 * A generic bottom tab bar controller. An easy to use bottom tab navigation
 * @param modifier - The modifier applied to the bottom tab bar
 * @param navController - The [NavHostController] of the tab bar navigation
 * @param titles - The titles shown for the tabs
 * @param model - The view model holding the bar's state, shared with a caller that reads it
 * @param builder - the builder that implements the [BottomNavigationControllerBuilder]
 */
@Composable
fun BottomNavigationController(
        modifier: Modifier = Modifier,
        navController: NavHostController = rememberNavController(),
        titles: List<String> = emptyList(),
        model: BottomNavigationControllerViewModel = viewModel(),
        builder: BottomNavigationControllerBuilder.() -> Unit
)
{
    // By default viewModel() returns the instance scoped to the current ViewModelStoreOwner, so its
    // state outlives recomposition and is shared by every read below.
    // Keyed on Unit, so the builder is applied once when this enters composition; a different
    // builder lambda passed on later recompositions is never re-applied.
    LaunchedEffect(Unit) {
        model.build(builder)
    }

    val bottomBarOffsetHeightPx by model.bottomBarOffsetHeightPx.collectAsState()
    val navDestinationItems by model.navDestinationItems.collectAsState()
    val isFirstPage by model.isFirstPage.collectAsState()

    // Nothing at all is drawn, not even the bar, until the model has published at least one
    // destination.
    if (navDestinationItems.isNotEmpty()) {
        val items = navDestinationItems
        val tabBarItems = items.map { it.item }

        // The effect below runs once with the initial false value and again on every change of the
        // trigger value. It scrolls the page at the model's reselectIndex to the top, using
        // whichever kind of listener is stored there. An index outside the list yields null and
        // does nothing.
        val scrollToTopTrigger by model.scrollToTopTrigger.collectAsState(false)
        LaunchedEffect(scrollToTopTrigger) {
            val screen = model.listenerList.getOrNull(model.reselectIndex)
            when (screen) {
                is ScrollState ->
                    screen.animateScrollTo(0)
                is ContentPageListeners ->
                    screen.scrollingDispatcherImpl?.scrollToTop?.invoke()
            }
        }

        val density = LocalDensity.current
        // Bottom inset of the system navigation bar in pixels, converted with getToDp and used as
        // a dp height for the filler strip below.
        val systemBottomBarHeight = WindowInsets.navigationBars.getBottom(density).toDp

        // Scrolls inside the content pass through the model's connection before the pages consume
        // them.
        Scaffold(
                modifier = modifier.nestedScroll(model.nestedScrollConnection),
                bottomBar = {
                    Column {
                        Column(
                                modifier = Modifier
                                .height(model.bottomBarHeight.dp)
                                .offset {
                                    // The y shift is minus the offset. An offset of 50 px draws
                                    // the bar 50 px higher, and a negative value slides it down.
                                    IntOffset(
                                            x = 0,
                                            y = -bottomBarOffsetHeightPx
                                    )
                                }
                        ) {
                            Divider(
                                    modifier = Modifier
                                    .height(1.dp)
                                    .background(colorResource(R.color.header_divider_line_grey))
                            )
                            // The bar is 1 dp shorter than bottomBarHeight, so with the 1 dp
                            // divider above it the column is filled exactly: for a height of 56,
                            // the bar gets 55 dp.
                            BottomNavigationBar(
                                    navController = navController,
                                    modifier = Modifier.height((model.bottomBarHeight - 1).dp),
                                    backgroundColor = model.bottomBarColor,
                                    tabBarItems = tabBarItems,
                                    listener = model.navBarListener,
                                    titles = titles
                            )
                        }
                        // Paints the area behind the system navigation bar in the tab bar's colour
                        // so the two read as one surface.
                        Box(
                                modifier = Modifier
                                .height(systemBottomBarHeight.dp)
                                .fillMaxWidth()
                                .background(model.bottomBarColor)
                        )
                    }
                }
        ) {
            Box(
                    modifier = Modifier.padding(0.dp),
                    contentAlignment = Alignment.TopStart
            ) {
                val routeFromController = model.startDestination?.route
                // An explicit start destination from the model wins; otherwise the first tab's
                // route is used.
                val startDestinationRoute: String = if (routeFromController != null) {
                    routeFromController
                } else if (tabBarItems.isNotEmpty()) {
                    tabBarItems.first().route
                } else {
                    ""
                }
                // The bottom padding keeps content clear of the bar and tracks its offset. With a
                // height of 56 and an offset of 0 px, the padding is 56 dp.
                NavHost(
                        navController = navController,
                        startDestination = startDestinationRoute,
                        modifier = Modifier.padding(
                                bottom = (model.bottomBarHeight + bottomBarOffsetHeightPx.toDp).dp
                        ),
                        contentAlignment = Alignment.TopStart
                ) {
                    // The index links each destination to the listener at the same position in
                    // listenerList, so both lists must stay in the same order.
                    navDestinationItems.forEachIndexed { index, navDestinationItem ->
                        composable(
                                route = navDestinationItem.item.route,
                        ) {

                            // Enabled only while isFirstPage is true. An enabled handler
                            // intercepts the back press, so if backAction is null the press is
                            // swallowed with no effect.
                            BackHandler(isFirstPage) { model.backAction?.invoke() }

                            // A scroll-state or listener page whose list entry is missing or of
                            // another type renders nothing.
                            when (navDestinationItem) {
                                is NavDestinationItem ->
                                    navDestinationItem.pageContent()
                                is NavDestinationWithScrollState ->
                                    (model.listenerList.getOrNull(index) as? ScrollState)?.let { navDestinationItem.pageContent(it) }
                                is NavDestinationWithListeners ->
                                    (model.listenerList.getOrNull(index) as? ContentPageListeners)?.let { navDestinationItem.pageContent(it) }
                            }

                        }
                    }
                }
            }
        }
    }
}
