/*
 * Feeds every pointer event into a state flag that the button can read to see whether it is held
 * down.
 */
package com.jallenex.mobile.uicomponent.jetpackCompose.cxCtaButton

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventType

/**
 * Pointer event loop for [CXCtaButton]: marks the button pressed on a press event
 * and released on a release event.
 */
internal fun cxCtaButtonPressTracker(isPressed: MutableState<Boolean>): suspend AwaitPointerEventScope.() -> Unit = {
    while (true) {
        // The loop has no exit, so it ends only when its coroutine is cancelled.
        val event = awaitPointerEvent()
        // Other event types, such as Move, leave the flag unchanged.
        when (event.type) {
            PointerEventType.Press -> isPressed.value = true
            PointerEventType.Release -> isPressed.value = false
        }
    }
}
