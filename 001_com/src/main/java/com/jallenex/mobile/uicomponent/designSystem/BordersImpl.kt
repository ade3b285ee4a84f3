/*
 * Supplies the design system's two border thickness tokens as fixed values of 1 dp and 2 dp.
 */
package com.jallenex.mobile.uicomponent.designSystem

import androidx.compose.ui.unit.Dp

/**
 * Containing the border thickness tokens for the design system for Compose.
 * These are the thickness values of borders.
 *
 */
object BordersImpl : DesignSystem.Borders {

    override val border1 = Dp(1f)

    override val border2 = Dp(2f)
}
