/*
 * Adapts the shared selection color helpers to checkmarks: the background always passes hasList =
 * false, and the border forwards selected, enabled and hasError unchanged.
 */
package com.jallenex.mobile.uicomponent.lumiCheckbox

import androidx.compose.runtime.Composable
import com.jallenex.mobile.uicomponent.lumiSelection.getSelectionBackgroundColor
import com.jallenex.mobile.uicomponent.lumiSelection.getSelectionBorderColor

@Composable
internal fun getCheckmarkBackgroundColor(selected: Boolean) = getSelectionBackgroundColor(
    selected = selected,
    hasList = false
)

@Composable
internal fun getCheckmarkBorderColor(
    selected: Boolean,
    enabled: Boolean,
    hasError: Boolean
) = getSelectionBorderColor(selected, enabled, hasError)
