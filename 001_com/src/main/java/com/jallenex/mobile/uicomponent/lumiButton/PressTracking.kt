/*
 * Mirrors the pointer press state into a MutableState for callers to observe.
 */
package com.jallenex.mobile.uicomponent.lumiButton

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventType

/**
 * Keeps [isPressed] in sync with press and release pointer events.
 */
private suspend fun AwaitPointerEventScope.trackPress(isPressed: MutableState<Boolean>) {
    // Loops until the enclosing pointer-input coroutine is cancelled. Other event types, such as
    // Move, leave the state as it is.
    while (true) {
        val event = awaitPointerEvent()
        when (event.type) {
            PointerEventType.Press -> {
                isPressed.value = true
            }
            PointerEventType.Release -> {
                isPressed.value = false
            }
        }
    }
}
