package com.jallenex.mobile.uicomponent

import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor

/**
 * Compose's main-thread dispatcher lives once per process. When an earlier test ends while it has a
 * dispatch queued, Robolectric's reset of the main looper drops that message and the dispatcher
 * waits for it forever (no effect, tap or snapshot change runs again); the same holds for a frame
 * callback it had asked of the Choreographer (a recomposition or animation awaiting a frame).
 * Posting its callback again, on the handler and for the next frame, lets it drain its queues on
 * this test's looper.
 */
fun resumeComposeMainDispatcher() {
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
    fun field(name: String) = dispatcher.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(dispatcher)
    (field("handler") as android.os.Handler).post(field("dispatchCallback") as Runnable)
    if (field("scheduledFrameDispatch") == true)
        (field("choreographer") as android.view.Choreographer).postFrameCallback(field("dispatchCallback") as android.view.Choreographer.FrameCallback)
}

/** A Compose semantics node and all the nodes under it. */
fun all(node: androidx.compose.ui.semantics.SemanticsNode): List<androidx.compose.ui.semantics.SemanticsNode> =
    listOf(node) + node.children.flatMap { all(it) }

/** Taps the middle of a node of the activity's Compose content (a down and an up 50 ms later). */
fun tap(activity: androidx.activity.ComponentActivity, node: androidx.compose.ui.semantics.SemanticsNode) {
    val view = (activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0)
        as androidx.compose.ui.platform.ComposeView).getChildAt(0)
    val t = android.os.SystemClock.uptimeMillis()
    val c = node.boundsInRoot.center
    view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, c.x, c.y, 0))
    view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, c.x, c.y, 0))
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
}
