package com.jallenex.mobile.module.home.viewModel

import com.jallenex.mobile.uicomponent.bottomNavigation.bottomNavigationBar.NavigationItem

/**
 * The home shell's bottom-bar destinations. Each route is the name of its HomeTab, which is what
 * MainContainerFragment navigates to and compares routes with; the titles come from the shell.
 */
object HomeRoutes {
    fun home() = NavigationItem(HomeTab.HOME.name, "")
    fun book() = NavigationItem(HomeTab.BOOK.name, "")
    fun myTrips() = NavigationItem(HomeTab.MY_TRIPS.name, "")
    fun profile() = NavigationItem(HomeTab.PROFILE.name, "")
    fun travelTools() = NavigationItem(HomeTab.TRAVEL_TOOLS.name, "")
}
