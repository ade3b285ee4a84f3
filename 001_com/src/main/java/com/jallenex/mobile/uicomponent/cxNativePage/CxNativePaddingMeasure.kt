/*
 * Lays out a single child that is measured wider than the incoming constraints by the compensation
 * on each side. Positioning is then handed to CxNativePaddingPlacement with the same compensation.
 */
package com.jallenex.mobile.uicomponent.cxNativePage

import androidx.compose.ui.layout.f0_2
import androidx.compose.ui.layout.h0_2
import androidx.compose.ui.layout.i0_2
import androidx.compose.ui.layout.v0_2
import b1.b_2
import b1.h_2
import kotlin.math.roundToInt

object CxNativePaddingMeasure : Function3<i0_2, f0_2, b_2, h0_2> {
    override operator fun invoke(measureScope: i0_2, measurable: f0_2, constraints: b_2): h0_2 {
        // The scope's value for 16 is rounded to an Int, so 42.4 becomes 42 and the child gets 84
        // extra.
        val paddingCompensation: Int = measureScope.R0(h_2.g(16)).roundToInt();
        // Measure wider than allowed by the compensation on both sides
        val placeable: v0_2 = measurable.Z(b_2.e(constraints, 0, b_2.n(constraints) + paddingCompensation * 2, 0, 0, 13, null));
        // The layout reports the placeable's own values and leaves positioning to
        // CxNativePaddingPlacement, so measuring and placing must use the same compensation.
        return i0_2.f0(measureScope, placeable.l1(), placeable.M0(), null, CxNativePaddingPlacement(placeable, paddingCompensation), 4, null);
    }
}
