/*
 * Bridges view-based scroll callbacks into Compose nested scrolling. Each reported delta goes
 * through one lazily created NestedScrollDispatcher as a drag pre-scroll followed by a
 * post-scroll. A finished scroll is sent as a zero-velocity post-fling on a background coroutine.
 * A composable passes the exposed dispatcher to a nestedScroll modifier so these events reach
 * parent connections.
 */
package com.jallenex.mobile.uicomponent.bottomNavigation.listeners

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import kotlin.coroutines.CoroutineContext

class ScrollingDispatcherImpl(
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
) : ContentPageScrollController, CoroutineScope {
    /**
     * With a SupervisorJob, one failed launch does not cancel later ones.
     */
    private val job = SupervisorJob()
    override val coroutineContext: CoroutineContext
        get() = defaultDispatcher + job
    val dispatcher: NestedScrollDispatcher by lazy {
        NestedScrollDispatcher()
    }
    override var scrollToTop: (() -> Unit)? = null
    /**
     * Effectively unbounded by default, so content counts as long enough until a real limit is
     * set.
     */
    override var maxScroll: Dp = Int.MAX_VALUE.dp
    override var scrollExtent: Dp = 0.dp

    override fun onScrollCompleted() {
        launch {
            dispatcher.dispatchPostFling(Velocity.Zero, Velocity.Zero)
        }
    }

    /**
     * Whatever the pre-scroll pass consumed is reported as consumed in the post-scroll, with
     * nothing left available.
     */
    override fun onScrolled(dy: Int) {
        val result = dispatcher.dispatchPreScroll(
            available = Offset(0F, dy.toFloat()),
            source = NestedScrollSource.Drag
        )

        dispatcher.dispatchPostScroll(
            consumed = result,
            available = Offset.Zero,
            source = NestedScrollSource.Drag
        )

    }
}
