/*
 * Callback told of each navigation and whether it landed on the start destination.
 */
package com.jallenex.mobile.uicomponent.bottomNavigation.listeners

import androidx.navigation.NavDestination

interface ContentPageNavigationListener {
    fun onNavigated(destination: NavDestination, isStartDestination: Boolean)
}
