/*
 * Routes bottom navigation bar events to MainContainerFragment. A click closes any bottom sheet,
 * logs the screen, handles the tab and passes the index to selectedTab, while a reselect only
 * delegates.
 */
package com.jallenex.mobile.module.home.activity

import com.jallenex.mobile.uicomponent.bottomNavigation.listeners.BottomNavigationBarListener
import com.jallenex.mobile.uicomponent.bottomNavigation.viewmodels.BottomNavigationControllerViewModel
import analytics.AnalyticsTracker

class NavigationBarListener(
  private val bottomSheetDismissAction: (() -> Unit)?,
  private val fragment: MainContainerFragment,
  private val bottomSheetClickAction: () -> Unit,
  private val navBarVm: BottomNavigationControllerViewModel,
) : BottomNavigationBarListener {
  override fun selectedItemDidClick(index: Int) {
    // A null dismiss action is skipped.
    bottomSheetDismissAction?.invoke()
    AnalyticsTracker.trackScreen(AnalyticsTracker.AnalyticsScreen.NAVIGATION_BAR)
    MainContainerFragment.onNavigationBarTabClick(fragment, index, bottomSheetClickAction, navBarVm)
    // Runs after the tab click handling and does nothing when viewModel or selectedTab is null.
    fragment.viewModel?.selectedTab?.r(index)
  }

  override fun selectedItemDidReselect(index: Int) {
    MainContainerFragment.onNavigationBarTabReselect(fragment, index)
  }
}
