/*
 * Places the child measured by CxNativePaddingMeasure half the padding compensation to the left,
 * with a vertical offset of 0.
 */
package com.jallenex.mobile.uicomponent.cxNativePage

import androidx.compose.ui.layout.v0_2

class CxNativePaddingPlacement(private val placeable: v0_2, private val paddingCompensation: Int) : Function1<v0_2.a_2, Unit> {
    override operator fun invoke(placementScope: v0_2.a_2) {
        // Integer division truncates, so a compensation of 42 gives an x of -21, and 43 also gives
        // -21.
        v0_2.a_2.f(placementScope, placeable, paddingCompensation / 2 * -1, 0, 0.0f, 4, null);
    }
}
