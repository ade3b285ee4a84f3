/*
 * Gives Compose boxes a press-scale animation and tap handling. PressableBox keeps its own pressed
 * flag, sets it from a transparent overlay's press gesture, and hands it to StatelessPressableBox,
 * which scales the whole box via AnimationUtils.rememberPressAnimation. The pressable modifiers
 * run the same press sequence as plain callbacks, without any scaling.
 */
package com.jallenex.mobile.uicomponent

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.tooling.preview.Preview
import com.jallenex.mobile.uicomponent.utility.AnimationUtils

@Preview
@Composable
private fun MyPreview() {
    PressableBox { }
}

@Composable
fun PressableBox(
    modifier: Modifier = Modifier,
    propagateMinConstraints: Boolean = false,
    onClick: (() -> Unit)? = null,
    content: @Composable BoxScope.() -> Unit,
) {
    // True only while a pointer is held down; reset on both release and cancellation, so the box
    // always springs back.
    var isPressed by remember { mutableStateOf(false) }
    val currentOnClick by rememberUpdatedState(onClick)

    StatelessPressableBox(isPressed, modifier, propagateMinConstraints) {
        // Content comes first, so the overlay added after it lies on top and sees presses before
        // the content does.
        content()
        // Transparent overlay that tracks the press state and reports completed taps
        Box(
            modifier = Modifier
                .matchParentSize()
                .pointerInput(Unit) {
                    detectTapGestures(
                        onPress = {
                            isPressed = true
                            val released = tryAwaitRelease()
                            isPressed = false
                            if (released) currentOnClick?.invoke()
                        }
                    )
                }
        )
    }
}

@Composable
fun StatelessPressableBox(
    isPressed: Boolean,
    modifier: Modifier = Modifier,
    propagateMinConstraints: Boolean = false,
    content: @Composable BoxScope.() -> Unit,
) {
    // Scaling only affects drawing, so the box keeps its laid-out size and neighbours do not shift
    // while it shrinks.
    val scale by AnimationUtils.rememberPressAnimation(isPressed)
    Box(
        modifier = modifier.scale(scale),
        propagateMinConstraints = propagateMinConstraints,
    ) {
        content()
    }
}

fun Modifier.pressable(
    onDown: (() -> Unit)? = null,
    onUp: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null
): Modifier = pointerInput(onDown, onUp, onClick) {
    detectTapGestures(
        onPress = {
            onDown?.invoke()
            val released = tryAwaitRelease()
            onUp?.invoke()
            if (released) onClick?.invoke()
        }
    )
}

/**
 * Bound method references forward each press phase to the given callbacks object.
 */
fun Modifier.pressable(callbacks: PressableCallbacks): Modifier =
    pressable(callbacks::onDown, callbacks::onUp, callbacks::onClick)
