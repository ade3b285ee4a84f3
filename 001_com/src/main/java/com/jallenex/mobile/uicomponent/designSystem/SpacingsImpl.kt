/*
 * Supplies the fixed spacing scale for the Spacings contract, with each property's number matching
 * its dp value. The scale steps by 4 from 4 to 16 and then mostly by 8 up to 80.
 */
package com.jallenex.mobile.uicomponent.designSystem

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object SpacingsImpl : DesignSystem.Spacings {

    /**
     * space2 is the only step below 4 dp.
     */
    override val space2: Dp = 2.dp

    override val space4: Dp = 4.dp

    override val space8: Dp = 8.dp

    override val space12: Dp = 12.dp

    override val space16: Dp = 16.dp

    override val space24: Dp = 24.dp

    override val space32: Dp = 32.dp

    /**
     * 36 breaks the 8 dp cadence and sits halfway between 32 and 40.
     */
    override val space36: Dp = 36.dp

    override val space40: Dp = 40.dp

    override val space48: Dp = 48.dp

    override val space56: Dp = 56.dp

    override val space64: Dp = 64.dp

    override val space72: Dp = 72.dp

    override val space80: Dp = 80.dp
}
