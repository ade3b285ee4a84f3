/*
 * Draws a switch-style toggle on a Canvas: a rounded track and a shadowed round thumb, both driven
 * by one animated fraction that runs from 0 (off) to 1 (on). The caller owns the checked state. A
 * tap only calls onTap, and a LaunchedEffect keyed on checked animates the fraction toward the new
 * end. Colours come from composable getters that read colour resources.
 */
package com.jallenex.mobile.uicomponent.jetpackCompose

import android.annotation.SuppressLint
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.jallenex.mobile.uicomponent.R
import com.jallenex.mobile.uicomponent.utility.interpolate

import kotlinx.coroutines.launch

@SuppressLint("ResourceAsColor")
@Composable
fun ToggleButton(checked: Boolean, modifier: Modifier = Modifier, enabled: Boolean = true, onTap: (() -> Unit)? = null) {
    // remember keeps the Animatable across recompositions, so checked is read here only on first
    // composition. Later changes are animated by the effect below.
    val fraction = remember { Animatable(if (checked) 1f else 0f) }
    val thumbColor = if (enabled) ThumbColor else ThumbDisabledColor
    // Reading fraction.value here recomposes on every animation frame, so the track blends
    // colours; for example, at 0.5 it sits halfway between the off and on colours. When disabled,
    // the fraction is ignored.
    val trackColor = if (enabled) interpolate(TrackOffColor, TrackOnColor, fraction.value) else TrackDisabledColor

    // A new checked value cancels the running animation and starts a fresh one from the current
    // fraction, so fast taps reverse smoothly.
    LaunchedEffect(checked) {
        if (checked)
            launch { fraction.animateTo(1f, tween()) }
        else launch { fraction.animateTo(0f, tween()) }
    }

    Canvas(
        modifier.width(52.dp).height(32.dp).clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
            if (enabled) onTap?.invoke()
        }
    ) {

        val width = size.width
        val height = size.height
        // Half the height makes the track ends fully round and keeps the thumb on the vertical
        // midline. At the default 52x32 dp, the thumb centre moves from x=16dp to x=36dp with a
        // 14dp radius.
        val padding: Float = height / 2
        val circleRadius = padding - 2.dp.toPx()
        val thumbLeft = Offset(padding, padding)
        val thumbRight = Offset(width - padding, padding)

        val offset = interpolate(thumbLeft, thumbRight, fraction.value)

        drawRoundRect(trackColor, size = size, cornerRadius = CornerRadius(padding))
        // The shadow is drawn before the thumb, so the thumb hides its inner part.
        drawCircleShadow(offset, circleRadius)
        drawCircle(thumbColor, circleRadius, offset)
    }
}

/**
 * Fakes a soft shadow with 9 concentric black circles. Their radii grow in steps of 14dp/9 from
 * radius+1dp, and their alpha drops by 0.01/9 from 0.01. Index 8 ends near radius+13.4dp with
 * alpha about 0.0011. The overlap makes the shadow darkest near the thumb.
 */
private fun DrawScope.drawCircleShadow(center: Offset, radius: Float) {
    val alphaRange = 0.01f
    val range = 0.01f
    val stepsCount = 9
    val step = range / stepsCount

    val startRadius = radius + 1.dp.toPx()
    val endRadius = startRadius + 14.dp.toPx()
    val radiusStep = (endRadius - startRadius) / stepsCount

    repeat(stepsCount) { index ->
        drawCircle(
            Color.Black.copy(alpha = alphaRange - (index * step)),
            radius = startRadius + (index * radiusStep),
            center = center
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {

    var checked1 by remember {
        mutableStateOf(false)
    }

    var checked2 by remember {
        mutableStateOf(true)
    }

    var checked3 by remember {
        mutableStateOf(false)
    }

    var checked4 by remember {
        mutableStateOf(false)
    }

    Surface {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.padding(24.dp)
        ) {
            ToggleButton(checked = checked1) {
                checked1 = !checked1
            }

            ToggleButton(checked = checked2) {
                checked2 = !checked2
            }

            // These have no callback, so they only show the two static disabled looks.
            ToggleButton(checked = false, enabled = false)

            ToggleButton(checked = true, enabled = false)

            // The caller's size comes first in the modifier chain, so it overrides the built-in
            // 52x32 dp. The thumb radius follows the height.
            ToggleButton(
                checked = checked3,
                modifier = Modifier
                    .width(80.dp)
                    .height(20.dp)
            ) {
                checked3 = !checked3
            }

            ToggleButton(
                checked = checked4,
                modifier = Modifier
                    .width(55.dp)
                    .height(40.dp)
            ) {
                checked4 = !checked4
            }
        }
    }
}

/**
 * The off-track and both disabled colours share the same resource.
 */
private val ThumbColor: Color
    @Composable get() = colorResource(id = R.color.neutral_100)

private val ThumbDisabledColor: Color
    @Composable get() = colorResource(id = R.color.neutral_300)

private val TrackOffColor: Color
    @Composable get() = colorResource(id = R.color.neutral_300)

private val TrackOnColor: Color
    @Composable get() = colorResource(id = R.color.dark_green_300)

private val TrackDisabledColor: Color
    @Composable get() = colorResource(id = R.color.neutral_300)
