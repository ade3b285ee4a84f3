/*
 * Composition locals that pass icon tooltip defaults, controller and show context down the UI
 * tree; only the defaults fall back to an unspecified value.
 */
package com.jallenex.mobile.uicomponent.lumiIconTooltip

import androidx.compose.runtime.compositionLocalOf

val LocalIconTooltipDefaults = compositionLocalOf<LumiIconTooltipView.Defaults> {
    LumiIconTooltipView.Defaults.Unspecified
}
/**
 * Reading this or the show context without a provider throws IllegalStateException.
 */
val LocalIconTooltipController = compositionLocalOf<LumiIconTooltipView.Controller> {
    error("No IconTooltip Controller provided")
}
val LocalIconTooltipShowContext = compositionLocalOf<LumiIconTooltipView.ShowContext> {
    error("No IconTooltip ShowContext provided")
}
