/*
 * Contract for a hosted content container: a scroll controller, navigation listeners and an
 * optional scroll-to-top.
 */
package com.jallenex.mobile.uicomponent.bottomNavigation.listeners

interface ComposeFragmentContainerInterface {
    var scrollListener: ContentPageScrollController?
    var navigationListeners: List<ContentPageNavigationListener>?
    fun scrollToTop() {}
}
