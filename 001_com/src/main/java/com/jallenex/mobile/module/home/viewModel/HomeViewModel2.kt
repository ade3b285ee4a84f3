package com.jallenex.mobile.module.home.viewModel

import com.jallenex.mobile.handlers.LocalizedStrings
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jallenex.mobile.module.secondaryNavigation.travelToolSections
import com.jallenex.mobile.utils.CxUtils
import kotlinx.coroutines.flow.MutableStateFlow
import quicklink.QuickLinkItem

/**
 * State of the home shell (MainContainerFragment): the selected tab index, the tab titles, the
 * login state shown by the profile tab and the travel tools sections.
 */
class HomeViewModel2 : ViewModel() {
    val selectedTabLiveData = MutableLiveData(HomeTab.HOME.value)
    // The titles in the localization loaded at the start; MainContainerFragment renews them when metadata is prepared again.
    val tabNamesLiveData = MutableStateFlow(listOf("Home", "Book", "MyTrips", "Profile", "TravelTools")
        .map { LocalizedStrings.get("newHomescreen.BottomNavBar.$it") })
    val loggedInLiveData = MutableStateFlow(CxUtils.isLoggedIn())
    var toolList: List<TravelToolSection> = travelToolSections()

    fun setSelectedTab(tab: Int) {
        selectedTabLiveData.value = tab
    }

    fun refreshProfile() {
        loggedInLiveData.value = CxUtils.isLoggedIn()
    }
}

/** One titled section of the travel tools sheet. */
class TravelToolSection(val title: String, val items: List<QuickLinkItem>)
