/*
 * Places the already measured child at the top-left corner of the layout, with no offset, whenever
 * this placement block runs.
 */
package com.jallenex.mobile.uicomponent.lumiButton

import androidx.compose.ui.layout.Placeable

private class AutoScaleTextPlacement(
    private val actualPlaceable: Placeable
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) { actualPlaceable.place(x = 0, y = 0) }
    }

}
