package com.jallenex.mobile.module.home.viewModel

import com.jallenex.mobile.uicomponent.bottomNavigation.bottomNavigationBar.NavigationItem

/**
 * The home shell's bottom-bar destinations. Each route is the name of its HomeTab, which is what
 * MainContainerFragment navigates to and compares routes with; the titles come from the shell.
 */
object HomeRoutes {
    fun home() = NavigationItem(HomeTab.HOME.name, "")
    fun book() = NavigationItem(HomeTab.BOOK.name, "")
    // the shell itself moves to these (MainContainerFragment.onNavigationBarTabClick): my trips and profile only for a
    // signed-in member (others get the retrieve or entry page), travel tools never (its tap opens the sheet)
    fun myTrips() = NavigationItem(HomeTab.MY_TRIPS.name, "", canSelected = false)
    fun profile() = NavigationItem(HomeTab.PROFILE.name, "", canSelected = false)
    fun travelTools() = NavigationItem(HomeTab.TRAVEL_TOOLS.name, "", canSelected = false)
}
