/*
 * Holds a toggle's on and enabled flags as plain properties and mirrors every write into a private
 * state flow, so code inside the module can collect changes.
 *
 * Draws a fixed-size pill-shaped switch on a Canvas. The knob position and both colors follow one
 * animated value between 0 and 1, which tracks the state's on flag. A tap flips the flag and a
 * horizontal drag sets it by direction, but both only take effect while the enabled flag is true.
 * A preview cycles both flags to show every combination.
 */
package com.jallenex.mobile.uicomponent.lumiToggle

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jallenex.mobile.uicomponent.designSystem.DesignSystem
import com.jallenex.mobile.uicomponent.utility.interpolate
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop

object LumiToggle {
    class State(isOn: Boolean = false, isEnabled: Boolean = true) {
        private val _isOnFlow = MutableStateFlow(isOn)
        private val _isEnabledFlow = MutableStateFlow(isEnabled)

        /**
         * Only writes through this setter reach the flow; the constructor argument seeds both the
         * field and the flow.
         */
        var isOn = isOn
            set(value) {
                field = value
                _isOnFlow.value = value
            }
        var isEnabled = isEnabled
            set(value) {
                field = value
                _isEnabledFlow.value = value
            }

        internal fun isOnFlow(): StateFlow<Boolean> = _isOnFlow
        internal fun isEnabledFlow(): StateFlow<Boolean> = _isEnabledFlow
    }
}

private val CircleMargin = DesignSystem.spacings.space2

@Composable
fun LumiToggle(
    modifier: Modifier = Modifier,
    state: LumiToggle.State = rememberToggleState(),
    onChanged: ((Boolean) -> Unit)? = null
) {
    val isOn by state.isOnFlow().collectAsState()
    val isEnabled by state.isEnabledFlow().collectAsState()

    LaunchedEffect(isOn) {
        snapshotFlow { isOn }.drop(1).distinctUntilChanged().collect {
            onChanged?.invoke(it)
        }
    }

    // Eases between 0 (off) and 1 (on) over 300 ms; intermediate values give the colors and knob
    // position during the transition.
    val animation by animateFloatAsState(
        targetValue = if (isOn) 1f else 0f,
        animationSpec = tween(durationMillis = 300),
        label = "Toggle Animation"
    )

    val circleColor = getCircleColor(isEnabled, animation)
    val containerColor = getContainerColor(isEnabled, animation)
    // Null means no drag is in progress; onDragStart sets it to 0 and each onDrag event adds its
    // horizontal delta, so it holds net horizontal travel.
    var totalDragAmount: Float? by remember { mutableStateOf(null) }
    val toggleModifier = modifier
        .width(44.dp)
        .height(24.dp)
        .pointerInput(Unit) {
            detectTapGestures {
                if (isEnabled)
                    state.isOn = !state.isOn
            }
        }.pointerInput(Unit) {
            // Direction decides the result: dragging right 10 px then left 4 px nets 6, so the
            // switch turns on. A net of 0 or less turns it off. A drag while disabled still
            // accumulates but changes nothing, and the total always resets to null.
            detectDragGestures(
                onDragStart = {
                    totalDragAmount = 0f
                },
                onDragEnd = {
                    if (isEnabled)
                        totalDragAmount?.let { state.isOn = it > 0 }
                    totalDragAmount = null
                },
                onDrag = { change: PointerInputChange, dragAmount: Offset ->
                    change.consume()
                    totalDragAmount?.let { totalDragAmount = it + dragAmount.x }
                }
            )
        }

    Canvas(
        modifier = toggleModifier,
    ) {
        // Half the height is used as the corner radius, so both ends of the track are full
        // semicircles; the knob is inset from them by CircleMargin.
        val radius = size.height / 2
        val circleRadius = radius - CircleMargin.toPx()

        // The knob center slides between the two end-cap centers: at 24 dp by 44 dp it moves from
        // x = 12 to x = 32 dp, so a ratio of 0.5 puts it at 22 dp.
        val center = interpolate(
            start = Offset(radius, radius),
            end = Offset(size.width - radius, radius),
            ratio = animation
        )

        drawRoundRect(
            color = containerColor,
            size = size,
            cornerRadius = CornerRadius(radius),
        )

        drawCircle(
            color = circleColor,
            radius = circleRadius,
            center = center
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun MyPreview() {
    val state = rememberToggleState()
    // Alternates flipping the on flag and the enabled flag one second apart, forever.
    LaunchedEffect(Unit) {
        delay(1000)
        while (true) {
            state.isOn = !state.isOn
            delay(1000)
            state.isEnabled = !state.isEnabled
            delay(1000)
        }
    }

    LumiToggle(state = state)
}

/** The track: grey when off, green when on, in between while it slides; disabled grey when disabled. */
private fun getContainerColor(isEnabled: Boolean, ratio: Float): Color =
    if (isEnabled) interpolate(DesignSystem.colors.backgroundNeutralMediumgray, DesignSystem.colors.backgroundBrandGreenDefault, ratio)
    else DesignSystem.colors.backgroundFunctionalDisabled

/** The knob keeps its colour while it slides: white, or light grey when disabled. */
@Suppress("UNUSED_PARAMETER")
private fun getCircleColor(isEnabled: Boolean, ratio: Float): Color =
    if (isEnabled) DesignSystem.colors.backgroundNeutralWhite else DesignSystem.colors.backgroundNeutralLightgray
