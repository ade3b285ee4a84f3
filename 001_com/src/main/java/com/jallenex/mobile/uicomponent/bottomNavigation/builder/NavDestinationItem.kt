/*
 * Destination whose page content takes no arguments, created by addNavDestination.
 */
package com.jallenex.mobile.uicomponent.bottomNavigation.builder

import androidx.compose.runtime.Composable
import com.jallenex.mobile.uicomponent.bottomNavigation.bottomNavigationBar.NavigationItem

class NavDestinationItem(
    item: NavigationItem,
    val pageContent: @Composable () -> Unit
    ) : NavDestination(item)
