package com.jallenex.mobile.uicomponent.bottomNavigation.listeners

/**
 * Bottom bar callbacks in the shell's terms: a tap first dismisses what covers the page, then
 * reports the index; a tap on the selected tab reports a reselect.
 */
interface NavigationBarListener : BottomNavigationBarListener {
    fun onDismiss()
    fun onItemClick(index: Int)
    fun onItemReselect(index: Int)

    override fun selectedItemDidClick(index: Int) {
        onDismiss()
        onItemClick(index)
    }

    override fun selectedItemDidReselect(index: Int) {
        onItemReselect(index)
    }
}
