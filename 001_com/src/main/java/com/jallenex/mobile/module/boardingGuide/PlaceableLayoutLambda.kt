/*
 * Wraps one Placeable as a placement lambda that places it at the layout's top-left origin without
 * offset.
 */
package com.jallenex.mobile.module.boardingGuide

import androidx.compose.ui.layout.Placeable

private class PlaceableLayoutLambda(
    private val placeable: Placeable,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(layout: Placeable.PlacementScope) {
        with(layout) {
            placeable.place(x = 0, y = 0)
        }
    }
}
