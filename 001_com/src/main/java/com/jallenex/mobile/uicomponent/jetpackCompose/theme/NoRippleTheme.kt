/*
 * Supplies a ripple theme with an unspecified colour and every alpha set to zero, so pressed,
 * focused and hovered ripples draw nothing visible.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.jallenex.mobile.uicomponent.jetpackCompose.theme

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object NoRippleTheme : RippleTheme {
    @Composable
    override fun defaultColor() = Color.Unspecified

    @Composable
    override fun rippleAlpha(): RippleAlpha = RippleAlpha(0f, 0f, 0f, 0f)
}
