/*
 * Defines four shadow presets for the Shadows contract. Each is a translucent copy of
 * shadowPrimary with zero spread, and blur radius and opacity grow from extraSmall to large. The
 * values are built once, on first access to the object, so DesignSystem.colors is read at that
 * moment.
 */
package com.jallenex.mobile.uicomponent.designSystem

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.DpOffset

object ShadowsImpl : DesignSystem.Shadows {
    /**
     * extraSmall and small use the same offset call and differ only in alpha (about 0.15 against
     * 0.2) and radius (8 against 12 dp).
     */
    override val extraSmall: DesignSystem.Shadow = DesignSystem.Shadow(
        color = DesignSystem.colors.shadowPrimary.copy(alpha = .14901961f),
        blur = 8.dp,
        spread = 0.dp,
        offset = DpOffset(2.dp, 2.dp)
    )
    override val small: DesignSystem.Shadow = DesignSystem.Shadow(
        color = DesignSystem.colors.shadowPrimary.copy(alpha = .2f),
        blur = 12.dp,
        spread = 0.dp,
        offset = DpOffset(2.dp, 2.dp)
    )
    /**
     * medium and large share alpha and offset and differ only in radius, 12 against 18 dp, so
     * large gives the wider blur.
     */
    override val medium: DesignSystem.Shadow = DesignSystem.Shadow(
        color = DesignSystem.colors.shadowPrimary.copy(alpha = .3019608f),
        blur = 12.dp,
        spread = 0.dp,
        offset = DpOffset.Zero
    )
    override val large: DesignSystem.Shadow = DesignSystem.Shadow(
        color = DesignSystem.colors.shadowPrimary.copy(alpha = .3019608f),
        blur = 18.dp,
        spread = 0.dp,
        offset = DpOffset.Zero
    )
}
