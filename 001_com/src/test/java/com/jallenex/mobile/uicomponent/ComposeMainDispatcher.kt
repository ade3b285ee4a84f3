package com.jallenex.mobile.uicomponent

import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor

/**
 * Compose's main-thread dispatcher lives once per process. When an earlier test ends while it has a
 * dispatch queued, Robolectric's reset of the main looper drops that message and the dispatcher
 * waits for it forever (no effect, tap or snapshot change runs again). Posting its callback again
 * lets it drain its queue on this test's looper.
 */
fun resumeComposeMainDispatcher() {
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
    fun field(name: String) = dispatcher.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(dispatcher)
    (field("handler") as android.os.Handler).post(field("dispatchCallback") as Runnable)
}
