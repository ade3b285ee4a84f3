/*
 * Tracks one toast from display to dismissal. It holds the composable content, its enter
 * transition and bottom offset. Each instance owns a CompletableDeferred that dismiss completes.
 * Callers either suspend in awaitDismissal or read dismissalEvent to learn how the toast ended.
 */
package com.jallenex.mobile.uicomponent.lumiToast

import androidx.compose.animation.EnterTransition
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

/**
 * Represents a currently active toast.
 *
 * This class holds the toast's content and allows for awaiting its dismissal event.
 */
internal class ActiveToast(
    val content: @Composable (LumiToastView.Controller.Context) -> Unit,
    val enterAnimation: EnterTransition,
    val bottomOffset: Dp,
) {
    /**
     * Exposed only as a read-only Deferred, so only dismiss can complete it.
     */
    private val _dismissalEvent = CompletableDeferred<LumiToastView.Dismissal>()
    val dismissalEvent: Deferred<LumiToastView.Dismissal> get() = _dismissalEvent
    suspend fun awaitDismissal(): LumiToastView.Dismissal {
        return _dismissalEvent.await()
    }

    /** Completes the dismissal event. */
    fun dismiss(dismissal: LumiToastView.Dismissal) {
        // CompletableDeferred.complete returns false once already completed, so only the first
        // dismissal is delivered and later calls are ignored.
        _dismissalEvent.complete(dismissal)
    }
}
