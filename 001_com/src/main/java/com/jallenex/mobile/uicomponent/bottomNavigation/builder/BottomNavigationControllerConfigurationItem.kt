/*
 * Lists every kind of setting the builder can record. A reader can match over these sealed
 * subclasses exhaustively, and each one carries only the single value its builder call received.
 */
package com.jallenex.mobile.uicomponent.bottomNavigation.builder

import androidx.compose.ui.graphics.Color
import com.jallenex.mobile.uicomponent.bottomNavigation.bottomNavigationBar.NavigationItem
import com.jallenex.mobile.uicomponent.bottomNavigation.listeners.BottomNavigationBarListener

sealed class BottomNavigationControllerConfigurationItem {
    class StartDestination(val item: NavigationItem) : BottomNavigationControllerConfigurationItem()
    /**
     * Groups all registered destinations, typed as NavDestination, so readers check for the
     * concrete subclass to get the page content.
     */
    class NavDestinationItems(val items: List<NavDestination>) : BottomNavigationControllerConfigurationItem()
    class NavigationBarListener(val listener: BottomNavigationBarListener) : BottomNavigationControllerConfigurationItem()
    class BottomBarBackgroundColor(val color: Color) : BottomNavigationControllerConfigurationItem()
    class BottomBarHeight(val dp: Int) : BottomNavigationControllerConfigurationItem()
    class BackAction(val action: () -> Unit) : BottomNavigationControllerConfigurationItem()
}
