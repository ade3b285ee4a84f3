/*
 * Base for destination entries, holding the navigation item that a page is bound to.
 */
package com.jallenex.mobile.uicomponent.bottomNavigation.builder

import com.jallenex.mobile.uicomponent.bottomNavigation.bottomNavigationBar.NavigationItem

open class NavDestination (val item: NavigationItem)
