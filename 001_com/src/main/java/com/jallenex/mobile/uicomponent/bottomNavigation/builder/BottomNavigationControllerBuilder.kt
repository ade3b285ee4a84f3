/*
 * Declares the steps for setting up a bottom navigation controller. Callers register a start
 * destination, destination pages in one of three content shapes, bar styling, listeners and a back
 * action, then call build to get the resulting configuration.
 */
package com.jallenex.mobile.uicomponent.bottomNavigation.builder

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.jallenex.mobile.uicomponent.bottomNavigation.bottomNavigationBar.NavigationItem
import com.jallenex.mobile.uicomponent.bottomNavigation.listeners.BottomNavigationBarListener
import com.jallenex.mobile.uicomponent.bottomNavigation.listeners.ContentPageListeners

interface BottomNavigationControllerBuilder {
    fun startDestination(item: NavigationItem)
    fun addNavDestination(item: NavigationItem, pageContent: @Composable () -> Unit)
    fun addNavDestinationWithListeners(item: NavigationItem, pageContent: @Composable (ContentPageListeners) -> Unit)
    fun addNavDestinationWithScrollState(item: NavigationItem, pageContent: @Composable (ScrollState) -> Unit)
    fun addNavigationBarListener(listener: BottomNavigationBarListener)
    fun bottomBarBackgroundColor(color: Color)
    fun bottomBarHeight(dp: Int)
    fun backAction(action: () -> Unit)
    /**
     * Returns the assembled configuration, built from the settings registered through the other
     * calls.
     */
    fun build(): BottomNavigationControllerConfiguration
}
