/*
 * Gradient tokens for the Gradients contract: each runs from a lighter to a darker tone of its
 * fare, pillar, tier or cabin colour; the overlays fade from clear.
 */
package com.jallenex.mobile.uicomponent.designSystem

import androidx.compose.ui.graphics.Color

/**
 * The values are built once, when the object is first used, and are shared by every caller of
 * these tokens.
 */
object GradientsImpl : DesignSystem.Gradients {
    /**
     * Two-stop gradient with the start at fraction 0f and the end at 1f. Color(Long) reads the
     * literal as 0xAARRGGBB, so each literal needs its alpha byte in the top two hex digits.
     */
    private fun of(start: Long, end: Long) =
        DesignSystem.ArbitraryLinearGradient.fromVararg(0f to Color(start), 1f to Color(end))

    override val fareEconomyEssential = of(0xFFE8F5E9, 0xFF1B5E20)
    override val fareEconomyFlex = of(0xFFC8E6C9, 0xFF1B5E20)
    override val fareEconomyLight = of(0xFFF1F8E9, 0xFF2E7D32)
    override val fareBusinessEssential = of(0xFFF3E5F5, 0xFF4A148C)
    override val fareBusinessFlex = of(0xFFE1BEE7, 0xFF4A148C)
    override val fareFirstEssential = of(0xFFFFF8E1, 0xFF5D4037)
    override val fareFirstFlex = of(0xFFFFECB3, 0xFF5D4037)
    override val farePremiumEconomyEssential = of(0xFFE3F2FD, 0xFF0D47A1)
    override val farePremiumEconomyFlex = of(0xFFBBDEFB, 0xFF0D47A1)
    override val farePremiumEconomyLight = of(0xFFE3F2FD, 0xFF1565C0)
    override val overlayWhite = of(0x00FFFFFF, 0xFFFFFFFF)
    /**
     * The end colour keeps an alpha byte below FF, so this overlay stays partly see-through even
     * at its end.
     */
    override val overlayDarkgrey = of(0x002D2D2D, 0x992D2D2D)
    /**
     * All the Light pillar tokens start at opaque white, so they differ only in the colour they
     * end on.
     */
    override val pillarFlightLight = of(0xFFFFFFFF, 0xFFE0F2F1)
    override val pillarFlightDark = of(0xFF006564, 0xFF004D40)
    override val pillarMemberDark = of(0xFF4A148C, 0xFF311B92)
    override val pillarCreditLight = of(0xFFFFFFFF, 0xFFE3F2FD)
    override val pillarBusinessLight = of(0xFFFFFFFF, 0xFFECEFF1)
    override val pillarDiningLight = of(0xFFFFFFFF, 0xFFFBE9E7)
    override val pillarShoppingLight = of(0xFFFFFFFF, 0xFFFCE4EC)
    override val pillarShoppingDark = of(0xFF880E4F, 0xFF560027)
    override val pillarHolidayLight = of(0xFFFFFFFF, 0xFFE1F5FE)
    override val pillarWellnessLight = of(0xFFFFFFFF, 0xFFF1F8E9)
    override val membershipGreen = of(0xFF2E7D32, 0xFF1B5E20)
    override val membershipSilver = of(0xFFBDBDBD, 0xFF757575)
    override val membershipGold = of(0xFFD4B483, 0xFFB08D57)
    override val membershipDiamond = of(0xFF5E5E5E, 0xFF2D2D2D)
    override val membershipDiamondPlus = of(0xFF2D2D2D, 0xFF000000)
    /**
     * The four cabin tokens use the same two stops as the matching fare Essential tokens, but as
     * separate instances, so editing one does not change the other.
     */
    override val cabinFirst = of(0xFFFFF8E1, 0xFF5D4037)
    override val cabinBusiness = of(0xFFF3E5F5, 0xFF4A148C)
    override val cabinPremiumEconomy = of(0xFFE3F2FD, 0xFF0D47A1)
    override val cabinEconomy = of(0xFFE8F5E9, 0xFF1B5E20)
}
