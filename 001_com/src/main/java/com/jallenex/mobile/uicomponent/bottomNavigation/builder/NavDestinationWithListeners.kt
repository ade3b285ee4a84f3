/*
 * Destination whose page content receives ContentPageListeners when composed, created by
 * addNavDestinationWithListeners. The code that renders it must supply the listeners.
 */
package com.jallenex.mobile.uicomponent.bottomNavigation.builder

import androidx.compose.runtime.Composable
import com.jallenex.mobile.uicomponent.bottomNavigation.bottomNavigationBar.NavigationItem
import com.jallenex.mobile.uicomponent.bottomNavigation.listeners.ContentPageListeners

class NavDestinationWithListeners(
    item: NavigationItem,
    val pageContent: @Composable (ContentPageListeners) -> Unit
): NavDestination(item)
