/*
 * Callbacks for bottom bar taps; both default to doing nothing.
 */
package com.jallenex.mobile.uicomponent.bottomNavigation.listeners

interface BottomNavigationBarListener {
    fun selectedItemDidClick(index: Int) {}
    fun selectedItemDidReselect(index: Int) {}
}
