/*
 * Supplies named colour schemes for LumiTagView as extension properties on
 * LumiTagView.Preset.Companion, so call sites can write LumiTagView.Preset.General,
 * LumiTagView.Preset.CabinFirst and so on. Each getter builds a new ThemedPresets from a light and
 * a dark LumiTagView.Preset every time it is read; nothing is cached, and DesignSystem.colors is
 * read at that moment. Picking which of the two presets to apply is left to the code that reads
 * the pair. Within a preset, the title, prefix and subtitle always get the same colour, and every
 * dark variant uses ContentNeutralInverse for all three. The membership presets also set a
 * brushwing prefix Graphic and draw a two-stop Brush.horizontalGradient behind the tag instead of
 * a Background.Solid. MembershipDiamondPlus is the exception: it returns a single Preset rather
 * than a ThemedPresets pair, and it passes null for contentTitle.
 */
package com.jallenex.mobile.uicomponent.lumiTag

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

import com.jallenex.mobile.uicomponent.R
import com.jallenex.mobile.uicomponent.background.Background
import com.jallenex.mobile.uicomponent.designSystem.DesignSystem
import com.jallenex.mobile.uicomponent.graphic.Graphic

/**
 * Preset variants
 * */

/**
 * TAG SUCCESS
 * */
val LumiTagView.Preset.Companion.General: LumiTagView.ThemedPresets
    get() = LumiTagView.ThemedPresets(
        light = LumiTagView.Preset(
            contentTitle = DesignSystem.colors.pillarFlightDark,
            contentPrefix = DesignSystem.colors.pillarFlightDark,
            contentSubtitle = DesignSystem.colors.pillarFlightDark,
            background = Background.Solid(DesignSystem.colors.backgroundFunctionalSuccess),
        ),
        dark = LumiTagView.Preset(
            contentTitle = DesignSystem.colors.contentNeutralInverse,
            contentPrefix = DesignSystem.colors.contentNeutralInverse,
            contentSubtitle = DesignSystem.colors.contentNeutralInverse,
            background = Background.Solid(DesignSystem.colors.borderFunctionalSuccess),
        )
    )

/**
 * TAG PROMOTION
 * */
val LumiTagView.Preset.Companion.Promotion: LumiTagView.ThemedPresets
    get() = LumiTagView.ThemedPresets(
        light = LumiTagView.Preset(
            contentTitle = DesignSystem.colors.pillarDiningDark,
            contentPrefix = DesignSystem.colors.pillarDiningDark,
            contentSubtitle = DesignSystem.colors.pillarDiningDark,
            background = Background.Solid(DesignSystem.colors.pillarPromotionLight),
        ),
        dark = LumiTagView.Preset(
            contentTitle = DesignSystem.colors.contentNeutralInverse,
            contentPrefix = DesignSystem.colors.contentNeutralInverse,
            contentSubtitle = DesignSystem.colors.contentNeutralInverse,
            background = Background.Solid(DesignSystem.colors.backgroundBrandPromotion),
        )
    )

/**
 * TAG CABIN CLASS
 * */
val LumiTagView.Preset.Companion.CabinBusiness: LumiTagView.ThemedPresets
    get() = LumiTagView.ThemedPresets(
        light = LumiTagView.Preset(
            contentTitle = DesignSystem.colors.cabinBusinessDefault,
            contentPrefix = DesignSystem.colors.cabinBusinessDefault,
            contentSubtitle = DesignSystem.colors.cabinBusinessDefault,
            background = Background.Solid(DesignSystem.colors.cabinBusinessLight),
        ),
        dark = LumiTagView.Preset(
            contentTitle = DesignSystem.colors.contentNeutralInverse,
            contentPrefix = DesignSystem.colors.contentNeutralInverse,
            contentSubtitle = DesignSystem.colors.contentNeutralInverse,
            background = Background.Solid(DesignSystem.colors.cabinBusinessDefault),
        )
    )

/**
 * Economy uses the same light-to-dark swap as the other cabin presets. In light,
 * CabinEconomyDefault colours all three text slots and sits on a CabinEconomyLight solid
 * background. In dark, CabinEconomyDefault moves to the background and the text switches to
 * ContentNeutralInverse. CabinEconomyDefault is also the second gradient stop of the dark
 * MembershipGreen preset, so changing that token changes both tags.
 */
val LumiTagView.Preset.Companion.CabinEconomy: LumiTagView.ThemedPresets
    get() = LumiTagView.ThemedPresets(
        light = LumiTagView.Preset(
            contentTitle = DesignSystem.colors.cabinEconomyDefault,
            contentPrefix = DesignSystem.colors.cabinEconomyDefault,
            contentSubtitle = DesignSystem.colors.cabinEconomyDefault,
            background = Background.Solid(DesignSystem.colors.cabinEconomyLight),
        ),
        dark = LumiTagView.Preset(
            contentTitle = DesignSystem.colors.contentNeutralInverse,
            contentPrefix = DesignSystem.colors.contentNeutralInverse,
            contentSubtitle = DesignSystem.colors.contentNeutralInverse,
            background = Background.Solid(DesignSystem.colors.cabinEconomyDefault),
        )
    )

/**
 * First class follows the cabin pattern with CabinFirstDefault and CabinFirstLight. The light
 * preset pairs CabinFirstDefault text with a CabinFirstLight solid background. The dark preset
 * fills the tag with CabinFirstDefault and writes in ContentNeutralInverse. This is a get()
 * property rather than a stored val, so each read constructs new ThemedPresets and Preset
 * instances. A caller that reads it repeatedly, for example on every recomposition, gets fresh
 * objects each time.
 */
val LumiTagView.Preset.Companion.CabinFirst: LumiTagView.ThemedPresets
    get() = LumiTagView.ThemedPresets(
        light = LumiTagView.Preset(
            contentTitle = DesignSystem.colors.cabinFirstDefault,
            contentPrefix = DesignSystem.colors.cabinFirstDefault,
            contentSubtitle = DesignSystem.colors.cabinFirstDefault,
            background = Background.Solid(DesignSystem.colors.cabinFirstLight),
        ),
        dark = LumiTagView.Preset(
            contentTitle = DesignSystem.colors.contentNeutralInverse,
            contentPrefix = DesignSystem.colors.contentNeutralInverse,
            contentSubtitle = DesignSystem.colors.contentNeutralInverse,
            background = Background.Solid(DesignSystem.colors.cabinFirstDefault),
        )
    )

/**
 * Premium economy is the last cabin preset and uses the same three-slot shape as the other cabins.
 * No prefix is given here, so whatever default LumiTagView.Preset declares for that parameter
 * applies; the membership presets are the ones that pass a Graphic. A new cabin can copy this
 * block and swap in its own Default and Light tokens. Changing one of the three content arguments
 * affects only that slot, because they are named separately even though they share a colour.
 */
val LumiTagView.Preset.Companion.CabinPremiumEconomy: LumiTagView.ThemedPresets
    get() = LumiTagView.ThemedPresets(
        light = LumiTagView.Preset(
            contentTitle = DesignSystem.colors.cabinPremiumEconomyDefault,
            contentPrefix = DesignSystem.colors.cabinPremiumEconomyDefault,
            contentSubtitle = DesignSystem.colors.cabinPremiumEconomyDefault,
            background = Background.Solid(DesignSystem.colors.cabinPremiumEconomyLight),
        ),
        dark = LumiTagView.Preset(
            contentTitle = DesignSystem.colors.contentNeutralInverse,
            contentPrefix = DesignSystem.colors.contentNeutralInverse,
            contentSubtitle = DesignSystem.colors.contentNeutralInverse,
            background = Background.Solid(DesignSystem.colors.cabinPremiumEconomyDefault),
        )
    )

/**
 * TAG DISABLED
 * */
val LumiTagView.Preset.Companion.Disabled: LumiTagView.ThemedPresets
    get() = LumiTagView.ThemedPresets(
        light = LumiTagView.Preset(
            contentTitle = DesignSystem.colors.contentNeutralSecondaryDarkgray,
            contentPrefix = DesignSystem.colors.contentNeutralSecondaryDarkgray,
            contentSubtitle = DesignSystem.colors.contentNeutralSecondaryDarkgray,
            background = Background.Solid(DesignSystem.colors.backgroundNeutralMediumgray),
        ),
        dark = LumiTagView.Preset(
            contentTitle = DesignSystem.colors.contentNeutralInverse,
            contentPrefix = DesignSystem.colors.contentNeutralInverse,
            contentSubtitle = DesignSystem.colors.contentNeutralInverse,
            background = Background.Solid(DesignSystem.colors.contentFunctionalDisabled),
        )
    )

/**
 * TAG MEMBER
 * */
val LumiTagView.Preset.Companion.Member: LumiTagView.ThemedPresets
    get() = LumiTagView.ThemedPresets(
        light = LumiTagView.Preset(
            contentTitle = DesignSystem.colors.contentBrandGold,
            contentPrefix = DesignSystem.colors.contentBrandGold,
            contentSubtitle = DesignSystem.colors.contentBrandGold,
            background = Background.Solid(DesignSystem.colors.pillarDiningLight),
        ),
        dark = LumiTagView.Preset(
            contentTitle = DesignSystem.colors.contentNeutralInverse,
            contentPrefix = DesignSystem.colors.contentNeutralInverse,
            contentSubtitle = DesignSystem.colors.contentNeutralInverse,
            background = Background.Solid(DesignSystem.colors.pillarMemberDark),
        )
    )

/**
 * MEMBERSHIP GREEN
 * */
val LumiTagView.Preset.Companion.MembershipGreen: LumiTagView.ThemedPresets
    get() = LumiTagView.ThemedPresets(
        light = LumiTagView.Preset(
            prefix = Graphic(R.drawable.ic_3_0_brushwing, null),
            contentTitle = DesignSystem.colors.pillarFlightDark,
            contentPrefix = DesignSystem.colors.pillarFlightDark,
            contentSubtitle = DesignSystem.colors.pillarFlightDark,
            background =
                Background.Gradient(
                    brush = Brush.horizontalGradient(
                        colors = listOf(
                            Color(0xFFD2E6E8),
                            DesignSystem.colors.pillarBusinessLight,
                        ),
                    ),
                )
        ),
        dark = LumiTagView.Preset(
            prefix = Graphic(R.drawable.ic_3_0_brushwing, null),
            contentTitle = DesignSystem.colors.contentNeutralInverse,
            contentPrefix = DesignSystem.colors.contentNeutralInverse,
            contentSubtitle = DesignSystem.colors.contentNeutralInverse,
            background =
                Background.Gradient(
                    brush = Brush.horizontalGradient(
                        colors = listOf(
                            DesignSystem.colors.backgroundBrandJadeDefault,
                            DesignSystem.colors.cabinEconomyDefault,
                        ),
                    ),
                )
        )
    )

/**
 * MEMBERSHIP SILVER
 * */
val LumiTagView.Preset.Companion.MembershipSilver: LumiTagView.ThemedPresets
    get() = LumiTagView.ThemedPresets(
        light = LumiTagView.Preset(
            prefix = Graphic(R.drawable.ic_3_0_brushwing, null),
            contentTitle = DesignSystem.colors.contentNeutralSecondaryDarkgray,
            contentPrefix = DesignSystem.colors.contentNeutralSecondaryDarkgray,
            contentSubtitle = DesignSystem.colors.contentNeutralSecondaryDarkgray,
            background =
                Background.Gradient(
                    brush = Brush.horizontalGradient(
                        colors = listOf(
                            DesignSystem.colors.backgroundNeutralDarkgray,
                            DesignSystem.colors.backgroundNeutralMediumgray,
                        ),
                    ),
                )
        ),
        dark = LumiTagView.Preset(
            prefix = Graphic(R.drawable.ic_3_0_brushwing, null),
            contentTitle = DesignSystem.colors.contentNeutralInverse,
            contentPrefix = DesignSystem.colors.contentNeutralInverse,
            contentSubtitle = DesignSystem.colors.contentNeutralInverse,
            background =
                Background.Gradient(
                    brush = Brush.horizontalGradient(
                        colors = listOf(
                            DesignSystem.colors.membershipSilver,
                            Color(0xFF4D4D4D),
                        ),
                    ),
                )
        )
    )

/**
 * MEMBERSHIP GOLD
 * */
val LumiTagView.Preset.Companion.MembershipGold: LumiTagView.ThemedPresets
    get() = LumiTagView.ThemedPresets(
        light = LumiTagView.Preset(
            prefix = Graphic(R.drawable.ic_3_0_brushwing, null),
            contentTitle = DesignSystem.colors.membershipGold,
            contentPrefix = DesignSystem.colors.membershipGold,
            contentSubtitle = DesignSystem.colors.membershipGold,
            background =
                Background.Gradient(
                    brush = Brush.horizontalGradient(
                        colors = listOf(
                            DesignSystem.colors.backgroundBrandGold,
                            DesignSystem.colors.backgroundNeutralOrange,
                        ),
                    ),
                )
        ),
        dark = LumiTagView.Preset(
            prefix = Graphic(R.drawable.ic_3_0_brushwing, null),
            contentTitle = DesignSystem.colors.contentNeutralInverse,
            contentPrefix = DesignSystem.colors.contentNeutralInverse,
            contentSubtitle = DesignSystem.colors.contentNeutralInverse,
            background =
                Background.Gradient(
                    brush = Brush.horizontalGradient(
                        colors = listOf(
                            DesignSystem.colors.membershipGold,
                            Color(0xFF705300),
                        ),
                    ),
                )
        )
    )

/**
 * MEMBERSHIP Diamond
 * */
val LumiTagView.Preset.Companion.MembershipDiamond: LumiTagView.ThemedPresets
    get() = LumiTagView.ThemedPresets(
        light = LumiTagView.Preset(
            prefix = Graphic(R.drawable.ic_3_0_brushwing, null),
            contentTitle = DesignSystem.colors.contentNeutralPrimary,
            contentPrefix = DesignSystem.colors.contentNeutralPrimary,
            contentSubtitle = DesignSystem.colors.contentNeutralPrimary,
            background =
                Background.Gradient(
                    brush = Brush.horizontalGradient(
                        colors = listOf(
                            DesignSystem.colors.backgroundNeutralDarkgray,
                            DesignSystem.colors.backgroundNeutralMediumgray,
                        ),
                    ),
                )
        ),
        dark = LumiTagView.Preset(
            prefix = Graphic(R.drawable.ic_3_0_brushwing, null),
            contentTitle = DesignSystem.colors.contentNeutralInverse,
            contentPrefix = DesignSystem.colors.contentNeutralInverse,
            contentSubtitle = DesignSystem.colors.contentNeutralInverse,
            background =
                Background.Gradient(
                    brush = Brush.horizontalGradient(
                        colors = listOf(
                            DesignSystem.colors.membershipDiamond,
                            DesignSystem.colors.overlayPrimary,
                        ),
                    ),
                )
        )
    )

/**
 * MEMBERSHIP Diamond Plus
 * */
val LumiTagView.Preset.Companion.MembershipDiamondPlus: LumiTagView.Preset
    get() = LumiTagView.Preset(
        prefix = Graphic(R.drawable.ic_3_0_brushwing_diamond_plus, null),
        contentTitle = null,
        contentPrefix = DesignSystem.colors.contentNeutralPrimary,
        contentSubtitle = DesignSystem.colors.contentNeutralPrimary,
        background =
            Background.Gradient(
                brush = Brush.horizontalGradient(
                    colors = listOf(
                        DesignSystem.colors.membershipDiamondplus,
                        Color(0xFFE6E6E6),
                    ),
                ),
            )
    )
