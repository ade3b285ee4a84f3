/*
 * Makes a fling on the carousel's lazy list end on a single item. No approach distance is added,
 * and the snap distance comes from getTarget and getSnapOffset applied to the current layout.
 */
package com.jallenex.mobile.uicomponent.lumiHorizontalOverlayCards

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.lazy.LazyListState

@OptIn(ExperimentalFoundationApi::class)
class CarouselSnapLayoutInfoProvider(private val lazyListState: LazyListState) : SnapLayoutInfoProvider {
    override fun calculateApproachOffset(velocity: Float, decayOffset: Float): Float = 0f
    override fun calculateSnapOffset(velocity: Float): Float {
        val layoutInfo = lazyListState.layoutInfo
        // An empty layout or a missing target gives zero, so the list stays where it is.
        if (layoutInfo.visibleItemsInfo.isEmpty()) return 0f
        return getTarget(layoutInfo, velocity)?.let { getSnapOffset(layoutInfo, it) } ?: 0f
    }
}
