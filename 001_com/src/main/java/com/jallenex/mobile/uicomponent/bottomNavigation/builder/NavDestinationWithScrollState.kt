/*
 * Destination whose page content receives a ScrollState, created by
 * addNavDestinationWithScrollState. The code that renders it supplies the scroll state that the
 * page uses.
 */
package com.jallenex.mobile.uicomponent.bottomNavigation.builder

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import com.jallenex.mobile.uicomponent.bottomNavigation.bottomNavigationBar.NavigationItem

class NavDestinationWithScrollState(
    item: NavigationItem,
    val pageContent: @Composable (ScrollState) -> Unit
) : NavDestination(item)
