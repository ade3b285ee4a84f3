/*
 * Keeps one toggle state per call site and, through keyed effects, copies changed isOn or
 * isEnabled arguments into it, overwriting writes made since.
 */
package com.jallenex.mobile.uicomponent.lumiToggle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember

@Composable
fun rememberToggleState(isOn: Boolean = false, isEnabled: Boolean = true): LumiToggle.State {
    val state = remember { LumiToggle.State(isOn, isEnabled) }
    LaunchedEffect(isOn) { state.isOn = isOn }
    LaunchedEffect(isEnabled) { state.isEnabled = isEnabled }
    return state
}
