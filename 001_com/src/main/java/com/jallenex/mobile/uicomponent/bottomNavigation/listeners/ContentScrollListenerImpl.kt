/*
 * Adapts RecyclerView scroll events to a scroll controller. It forwards inverted vertical deltas
 * on every scroll and reports when scrolling comes to rest.
 */
package com.jallenex.mobile.uicomponent.bottomNavigation.listeners

import androidx.recyclerview.widget.RecyclerView

internal class ContentScrollListenerImpl(private val scrollListener: ContentPageScrollController?) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Only the idle state is reported; dragging and settling states are ignored.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) scrollListener?.onScrollCompleted()
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Inverted so that scrolling the list down reports a negative offset to the nested scroll chain
        scrollListener?.onScrolled(-dy)
    }

}
