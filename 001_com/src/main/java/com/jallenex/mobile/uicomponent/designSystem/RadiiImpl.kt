/*
 * Corner radius tokens for the Radii contract, each property's number matching its dp value.
 */
package com.jallenex.mobile.uicomponent.designSystem

import androidx.compose.ui.unit.dp

object RadiiImpl : DesignSystem.Radii {
    override val radius4 = 4.dp
    override val radius8 = 8.dp
    override val radius16 = 16.dp
    override val radius24 = 24.dp
    override val radius48 = 48.dp
}
