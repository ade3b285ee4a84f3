/*
 * Holds one page's scroll dispatcher and navigation listeners; the view model creates one per
 * listener-based destination and fills both.
 */
package com.jallenex.mobile.uicomponent.bottomNavigation.listeners

class ContentPageListeners {
    var scrollingDispatcherImpl: ScrollingDispatcherImpl? = null
    val navigationListeners = mutableListOf<ContentPageNavigationListener>()

    fun addNavigationListener(listener: ContentPageNavigationListener) {
        navigationListeners.add(listener)
    }
}
