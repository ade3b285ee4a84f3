/*
 * Holds the bottom-bar state for a Compose screen and hides the bar as content scrolls. build()
 * applies a configuration DSL and creates one scroll holder per destination in listenerList, kept
 * index-aligned with navDestinationItems. Nested scroll deltas reach nestedScrollConnection, which
 * moves bottomBarOffsetHeightPx between minus the bar height in pixels and zero and snaps it after
 * a fling. updateBarOffset applies a change only when the selected destination allows auto-hide
 * and its content is long enough. navBarListener tracks the selected index and flips
 * scrollToTopTrigger on reselect.
 */
package com.jallenex.mobile.uicomponent.bottomNavigation.viewmodels

import android.app.Application
import android.content.res.Resources

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import androidx.lifecycle.AndroidViewModel

import com.jallenex.mobile.uicomponent.bottomNavigation.bottomNavigationBar.NavigationItem
import com.jallenex.mobile.uicomponent.bottomNavigation.builder.BottomNavigationControllerBuilder
import com.jallenex.mobile.uicomponent.bottomNavigation.builder.BottomNavigationControllerBuilderImpl
import com.jallenex.mobile.uicomponent.bottomNavigation.builder.BottomNavigationControllerConfigurationItem
import com.jallenex.mobile.uicomponent.bottomNavigation.builder.NavDestination
import com.jallenex.mobile.uicomponent.bottomNavigation.builder.NavDestinationWithListeners
import com.jallenex.mobile.uicomponent.bottomNavigation.builder.NavDestinationWithScrollState
import com.jallenex.mobile.uicomponent.bottomNavigation.listeners.BottomNavigationBarListener
import com.jallenex.mobile.uicomponent.bottomNavigation.listeners.ContentPageListeners
import com.jallenex.mobile.uicomponent.bottomNavigation.listeners.ContentPageNavigationListener
import com.jallenex.mobile.uicomponent.bottomNavigation.listeners.ScrollingDispatcherImpl
import com.jallenex.mobile.uicomponent.extensions.toDp

import kotlinx.coroutines.flow.MutableStateFlow

class BottomNavigationControllerViewModel(application: Application) : AndroidViewModel(application) {
    var backAction: (() -> Unit)? = null
    var bottomNavigationBarListener: BottomNavigationBarListener?= null
    var selectedIndex = 0
    var startDestination: NavigationItem ?= null
    var bottomBarColor: Color = Color.Unspecified
    /**
     * Bar height in dp; it is converted to pixels anew on every read of bottomBarHeightPx.
     */
    var bottomBarHeight = 52

    /**
     * Uses the system display density: for example, 52 dp at density 3 gives 156 px.
     */
    private val bottomBarHeightPx get() = (bottomBarHeight * Resources.getSystem().displayMetrics.density).toInt()
    var navDestinationItems = MutableStateFlow<List<NavDestination>>(emptyList())
    /**
     * Per destination this holds a ScrollState, a ContentPageListeners or null, in the same order
     * as navDestinationItems.
     */
    var listenerList = listOf<Any?>()
    /**
     * Stays -1 until the first reselect.
     */
    var reselectIndex = -1
    /**
     * Toggled rather than set to true, because a StateFlow ignores an assignment of an equal
     * value; toggling makes every reselect emit.
     */
    var scrollToTopTrigger = MutableStateFlow(false)
    /**
     * Zero means fully shown, and minus bottomBarHeightPx means fully shrunk.
     */
    var bottomBarOffsetHeightPx = MutableStateFlow(0)
    var isFirstPage = MutableStateFlow(true)

    val nestedScrollConnection = object : NestedScrollConnection {
        override fun onPreScroll(
            available: Offset,
            source: NestedScrollSource
        ): Offset {
            // With a 156 px bar, an offset of -20 and a drag of -50 give -70, which stays within
            // -156..0.
            val newOffsetPx = bottomBarOffsetHeightPx.value + available.y
            val clamp = newOffsetPx.coerceIn(-bottomBarHeightPx.toFloat(), 0f)
            updateBarOffset(clamp.toInt())
            // Returns zero so the content still receives the full scroll; the bar only mirrors it.
            return Offset.Zero
        }

        override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
            // Snap the bar fully hidden or fully shown depending on which half it rests in
            val isShrink = -bottomBarOffsetHeightPx.value > bottomBarHeightPx / 2
            updateBarOffset(if (isShrink) -bottomBarHeightPx else 0)
            return super.onPostFling(consumed, available)
        }
    }

    private fun updateBarOffset(value: Int) {
        // selectedIndex indexes listenerList; an out-of-range index yields null, and the bar then
        // stays where it is.
        val listener = listenerList.getOrNull(selectedIndex)
        val maxScroll: Dp?
        val scrollExtent: Dp?
        when (listener) {
            is ScrollState -> {
                // Total content length is the remaining scroll range plus the current position,
                // both converted with toDp.
                maxScroll = (listener.maxValue + listener.value).toDp.dp
                scrollExtent = listener.value.toDp.dp
            }

            is ContentPageListeners -> {
                // A null dispatcher leaves both values null, which blocks hiding.
                maxScroll = listener.scrollingDispatcherImpl?.maxScroll
                scrollExtent = listener.scrollingDispatcherImpl?.scrollExtent
            }

            else -> {
                maxScroll = null
                scrollExtent = null
            }
        }
        // The bar only auto-hides when the content is long enough to scroll past it
        val minimumScroll =
            scrollExtent?.plus((bottomBarHeight * 1.6).dp)
        // With a 52 dp bar and 100 dp already scrolled, maxScroll must exceed 183.2 dp.
        val shouldScroll = (
                minimumScroll != null &&
                        maxScroll != null && maxScroll > minimumScroll)
        val item = navDestinationItems.value.getOrNull(selectedIndex)?.item

        // Both checks must pass; otherwise the requested offset is dropped and the bar keeps its
        // position.
        if (item?.autoHideBottomBar == true && shouldScroll) {
            bottomBarOffsetHeightPx.value = value
        }
    }

    val navBarListener = object : BottomNavigationBarListener {
        override fun selectedItemDidClick(index: Int) {
            // The index is stored before forwarding, so the outer listener and later offset
            // updates see the new page.
            selectedIndex = index
            bottomNavigationBarListener?.selectedItemDidClick(index)
        }

        override fun selectedItemDidReselect(index: Int) {
            bottomNavigationBarListener?.selectedItemDidReselect(index)
            // The outer listener is called before reselectIndex changes and the trigger flips.
            reselectIndex = index
            scrollToTopTrigger.value = !scrollToTopTrigger.value
        }
    }

    fun build(
        builder: BottomNavigationControllerBuilder.() -> Unit
    ) {
        val configBuilder = BottomNavigationControllerBuilderImpl()
        // The lambda fills the builder, then build() yields items applied in order; a later item
        // of the same kind overwrites an earlier one.
        builder.invoke(configBuilder)
        val config = configBuilder.build()
        config.items.forEach {
            when (it) {
                is BottomNavigationControllerConfigurationItem.BottomBarBackgroundColor -> bottomBarColor =
                    it.color

                is BottomNavigationControllerConfigurationItem.BottomBarHeight -> bottomBarHeight =
                    it.dp

                is BottomNavigationControllerConfigurationItem.StartDestination -> startDestination =
                    it.item

                is BottomNavigationControllerConfigurationItem.BackAction -> backAction =
                    it.action

                is BottomNavigationControllerConfigurationItem.NavDestinationItems -> {
                    navDestinationItems.value = it.items
                    // Rebuilt from scratch, discarding the holders from any earlier build call.
                    listenerList = it.items.map {
                        when (it) {
                            is NavDestinationWithScrollState -> ScrollState(
                                0
                            )

                            is NavDestinationWithListeners -> ContentPageListeners().apply {
                                // Each destination gets its own dispatcher, so scroll limits are
                                // tracked separately per page.
                                scrollingDispatcherImpl = ScrollingDispatcherImpl()
                                addNavigationListener(object : ContentPageNavigationListener {
                                    override fun onNavigated(
                                        destination: androidx.navigation.NavDestination,
                                        isStartDestination: Boolean
                                    ) {
                                        isFirstPage.value = isStartDestination
                                        // Sets the offset directly and bypasses the auto-hide
                                        // checks; the pixel height is read at call time, so a
                                        // BottomBarHeight item placed after this one still
                                        // applies.
                                        bottomBarOffsetHeightPx.value =
                                            if (isStartDestination) 0 else -bottomBarHeightPx
                                    }
                                })
                            }

                            else -> null
                        }
                    }
                }

                is BottomNavigationControllerConfigurationItem.NavigationBarListener -> bottomNavigationBarListener =
                    it.listener

            }
        }
    }

    /** Gives the tab of [route] another icon for its normal state (my trips with or without its notification dot). */
    fun updateTabNormalIcon(route: String, iconRes: Int) {
        navDestinationItems.value.firstOrNull { it.item.route == route }?.item?.normalImageRes = iconRes
        navDestinationItems.value = navDestinationItems.value.toList()
    }
}
