/*
 * What a content page behind the bottom navigation reports of its scrolling, and how the bar can
 * scroll it back to the top.
 */
package com.jallenex.mobile.uicomponent.bottomNavigation.listeners

import androidx.compose.ui.unit.Dp

interface ContentPageScrollController {
    var scrollToTop: (() -> Unit)?
    var maxScroll: Dp
    var scrollExtent: Dp

    fun onScrollCompleted()

    /** dy: the vertical distance scrolled, in pixels, positive towards the top. */
    fun onScrolled(dy: Int)
}
