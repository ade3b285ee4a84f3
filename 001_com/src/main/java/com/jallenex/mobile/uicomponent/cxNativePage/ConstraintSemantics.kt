/*
 * Turns a stored w_2 measurer into a semantics lambda that passes each SemanticsPropertyReceiver,
 * together with that measurer, to a0_2.a.
 */
package com.jallenex.mobile.uicomponent.cxNativePage

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.a0_2
import androidx.constraintlayout.compose.w_2

class ConstraintSemantics(private val measurer: w_2) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(properties: SemanticsPropertyReceiver) = a0_2.a(properties, measurer)
}
