/*
 * Records bottom navigation settings as a list of tagged configuration entries in call order,
 * while destination pages go into a separate list. build folds all destinations into one
 * NavDestinationItems entry at the end of the settings list and wraps that list in a
 * BottomNavigationControllerConfiguration.
 */
package com.jallenex.mobile.uicomponent.bottomNavigation.builder

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.jallenex.mobile.uicomponent.bottomNavigation.bottomNavigationBar.NavigationItem
import com.jallenex.mobile.uicomponent.bottomNavigation.listeners.BottomNavigationBarListener
import com.jallenex.mobile.uicomponent.bottomNavigation.listeners.ContentPageListeners

class BottomNavigationControllerBuilderImpl : BottomNavigationControllerBuilder {
    /**
     * Settings are kept in call order with no deduplication, so calling startDestination or
     * bottomBarHeight twice leaves two entries, and whoever reads the configuration chooses which
     * one counts.
     */
    private val items = mutableListOf<BottomNavigationControllerConfigurationItem>()

    /**
     * Destinations are kept in registration order, each wrapped in the subclass that matches the
     * parameter of its page lambda.
     */
    private val navItems = mutableListOf<NavDestination>()

    override fun startDestination(item: NavigationItem) {
        items.add(BottomNavigationControllerConfigurationItem.StartDestination(item))
    }

    override fun addNavDestination(
        item: NavigationItem,
        pageContent: @Composable () -> Unit
    ) {
        navItems.add(NavDestinationItem(item, pageContent))
    }

    override fun addNavDestinationWithListeners(
        item: NavigationItem,
        pageContent: @Composable (ContentPageListeners) -> Unit
    ) {
        navItems.add(NavDestinationWithListeners(item, pageContent))
    }

    override fun addNavDestinationWithScrollState(
        item: NavigationItem,
        pageContent: @Composable (ScrollState) -> Unit
    ) {
        navItems.add(NavDestinationWithScrollState(item, pageContent))
    }

    override fun addNavigationBarListener(listener: BottomNavigationBarListener) {
        items.add(BottomNavigationControllerConfigurationItem.NavigationBarListener(listener))
    }

    override fun bottomBarBackgroundColor(color: Color) {
        items.add(BottomNavigationControllerConfigurationItem.BottomBarBackgroundColor(color))
    }

    override fun bottomBarHeight(dp: Int) {
        items.add(BottomNavigationControllerConfigurationItem.BottomBarHeight(dp))
    }

    override fun backAction(action: () -> Unit) {
        items.add(BottomNavigationControllerConfigurationItem.BackAction(action))
    }

    override fun build(): BottomNavigationControllerConfiguration {
        // Each build call appends another NavDestinationItems entry. Both lists are passed by
        // reference, so the returned configuration still reflects any later calls on this builder.
        items.add(BottomNavigationControllerConfigurationItem.NavDestinationItems(navItems))
        return BottomNavigationControllerConfiguration(items)
    }
}
