package com.jallenex.cxmobile.lrp.view

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/** Turns an app bar's offsets into its state: expanded, collapsed, or in between; told once per change. */
abstract class AppBarStateListener : AppBarLayout.OnOffsetChangedListener {
    enum class AppBarState { EXPANDED, COLLAPSED, IDLE }

    private var state: AppBarState? = null

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val newState = when {
            verticalOffset == 0 -> AppBarState.EXPANDED
            abs(verticalOffset) >= appBarLayout.totalScrollRange -> AppBarState.COLLAPSED
            else -> AppBarState.IDLE
        }
        if (newState != state) {
            state = newState
            onStateChanged(appBarLayout, newState)
        }
    }

    abstract fun onStateChanged(appBarLayout: AppBarLayout?, state: AppBarState)
}
