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
            contentTitle = DesignSystem.colors.PillarFlightDark,
            contentPrefix = DesignSystem.colors.PillarFlightDark,
            contentSubtitle = DesignSystem.colors.PillarFlightDark,
            background = Background.Solid(DesignSystem.colors.BackgroundFunctionalSuccess),
        ),
        dark = LumiTagView.Preset(
            contentTitle = DesignSystem.colors.ContentNeutralInverse,
            contentPrefix = DesignSystem.colors.ContentNeutralInverse,
            contentSubtitle = DesignSystem.colors.ContentNeutralInverse,
            background = Background.Solid(DesignSystem.colors.BorderFunctionalSuccess),
        )
    )

/**
 * TAG PROMOTION
 * */
val LumiTagView.Preset.Companion.Promotion: LumiTagView.ThemedPresets
    get() = LumiTagView.ThemedPresets(
        light = LumiTagView.Preset(
            contentTitle = DesignSystem.colors.PillarDiningDark,
            contentPrefix = DesignSystem.colors.PillarDiningDark,
            contentSubtitle = DesignSystem.colors.PillarDiningDark,
            background = Background.Solid(DesignSystem.colors.PillarPromotionLight),
        ),
        dark = LumiTagView.Preset(
            contentTitle = DesignSystem.colors.ContentNeutralInverse,
            contentPrefix = DesignSystem.colors.ContentNeutralInverse,
            contentSubtitle = DesignSystem.colors.ContentNeutralInverse,
            background = Background.Solid(DesignSystem.colors.BackgroundBrandPromotion),
        )
    )

/**
 * TAG CABIN CLASS
 * */
val LumiTagView.Preset.Companion.CabinBusiness: LumiTagView.ThemedPresets
    get() = LumiTagView.ThemedPresets(
        light = LumiTagView.Preset(
            contentTitle = DesignSystem.colors.CabinBusinessDefault,
            contentPrefix = DesignSystem.colors.CabinBusinessDefault,
            contentSubtitle = DesignSystem.colors.CabinBusinessDefault,
            background = Background.Solid(DesignSystem.colors.CabinBusinessLight),
        ),
        dark = LumiTagView.Preset(
            contentTitle = DesignSystem.colors.ContentNeutralInverse,
            contentPrefix = DesignSystem.colors.ContentNeutralInverse,
            contentSubtitle = DesignSystem.colors.ContentNeutralInverse,
            background = Background.Solid(DesignSystem.colors.CabinBusinessDefault),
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
            contentTitle = DesignSystem.colors.CabinEconomyDefault,
            contentPrefix = DesignSystem.colors.CabinEconomyDefault,
            contentSubtitle = DesignSystem.colors.CabinEconomyDefault,
            background = Background.Solid(DesignSystem.colors.CabinEconomyLight),
        ),
        dark = LumiTagView.Preset(
            contentTitle = DesignSystem.colors.ContentNeutralInverse,
            contentPrefix = DesignSystem.colors.ContentNeutralInverse,
            contentSubtitle = DesignSystem.colors.ContentNeutralInverse,
            background = Background.Solid(DesignSystem.colors.CabinEconomyDefault),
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
            contentTitle = DesignSystem.colors.CabinFirstDefault,
            contentPrefix = DesignSystem.colors.CabinFirstDefault,
            contentSubtitle = DesignSystem.colors.CabinFirstDefault,
            background = Background.Solid(DesignSystem.colors.CabinFirstLight),
        ),
        dark = LumiTagView.Preset(
            contentTitle = DesignSystem.colors.ContentNeutralInverse,
            contentPrefix = DesignSystem.colors.ContentNeutralInverse,
            contentSubtitle = DesignSystem.colors.ContentNeutralInverse,
            background = Background.Solid(DesignSystem.colors.CabinFirstDefault),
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
            contentTitle = DesignSystem.colors.CabinPremiumEconomyDefault,
            contentPrefix = DesignSystem.colors.CabinPremiumEconomyDefault,
            contentSubtitle = DesignSystem.colors.CabinPremiumEconomyDefault,
            background = Background.Solid(DesignSystem.colors.CabinPremiumEconomyLight),
        ),
        dark = LumiTagView.Preset(
            contentTitle = DesignSystem.colors.ContentNeutralInverse,
            contentPrefix = DesignSystem.colors.ContentNeutralInverse,
            contentSubtitle = DesignSystem.colors.ContentNeutralInverse,
            background = Background.Solid(DesignSystem.colors.CabinPremiumEconomyDefault),
        )
    )

/**
 * TAG DISABLED
 * */
val LumiTagView.Preset.Companion.Disabled: LumiTagView.ThemedPresets
    get() = LumiTagView.ThemedPresets(
        light = LumiTagView.Preset(
            contentTitle = DesignSystem.colors.ContentNeutralSecondaryDarkgray,
            contentPrefix = DesignSystem.colors.ContentNeutralSecondaryDarkgray,
            contentSubtitle = DesignSystem.colors.ContentNeutralSecondaryDarkgray,
            background = Background.Solid(DesignSystem.colors.BackgroundNeutralMediumgray),
        ),
        dark = LumiTagView.Preset(
            contentTitle = DesignSystem.colors.ContentNeutralInverse,
            contentPrefix = DesignSystem.colors.ContentNeutralInverse,
            contentSubtitle = DesignSystem.colors.ContentNeutralInverse,
            background = Background.Solid(DesignSystem.colors.ContentFunctionalDisabled),
        )
    )

/**
 * TAG MEMBER
 * */
val LumiTagView.Preset.Companion.Member: LumiTagView.ThemedPresets
    get() = LumiTagView.ThemedPresets(
        light = LumiTagView.Preset(
            contentTitle = DesignSystem.colors.ContentBrandGold,
            contentPrefix = DesignSystem.colors.ContentBrandGold,
            contentSubtitle = DesignSystem.colors.ContentBrandGold,
            background = Background.Solid(DesignSystem.colors.PillarDiningLight),
        ),
        dark = LumiTagView.Preset(
            contentTitle = DesignSystem.colors.ContentNeutralInverse,
            contentPrefix = DesignSystem.colors.ContentNeutralInverse,
            contentSubtitle = DesignSystem.colors.ContentNeutralInverse,
            background = Background.Solid(DesignSystem.colors.PillarMemberDark),
        )
    )

/**
 * MEMBERSHIP GREEN
 * */
val LumiTagView.Preset.Companion.MembershipGreen: LumiTagView.ThemedPresets
    get() = LumiTagView.ThemedPresets(
        light = LumiTagView.Preset(
            prefix = Graphic(R.drawable.ic_3_0_brushwing, null),
            contentTitle = DesignSystem.colors.PillarFlightDark,
            contentPrefix = DesignSystem.colors.PillarFlightDark,
            contentSubtitle = DesignSystem.colors.PillarFlightDark,
            background =
                Background.Gradient(
                    linearGradient = Brush.horizontalGradient(
                        colors = listOf(
                            Color(0xFFD2E6E8),
                            DesignSystem.colors.PillarBusinessLight,
                        ),
                    ),
                )
        ),
        dark = LumiTagView.Preset(
            prefix = Graphic(R.drawable.ic_3_0_brushwing, null),
            contentTitle = DesignSystem.colors.ContentNeutralInverse,
            contentPrefix = DesignSystem.colors.ContentNeutralInverse,
            contentSubtitle = DesignSystem.colors.ContentNeutralInverse,
            background =
                Background.Gradient(
                    linearGradient = Brush.horizontalGradient(
                        colors = listOf(
                            DesignSystem.colors.BackgroundBrandJadeDefault,
                            DesignSystem.colors.CabinEconomyDefault,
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
            contentTitle = DesignSystem.colors.ContentNeutralSecondaryDarkgray,
            contentPrefix = DesignSystem.colors.ContentNeutralSecondaryDarkgray,
            contentSubtitle = DesignSystem.colors.ContentNeutralSecondaryDarkgray,
            background =
                Background.Gradient(
                    linearGradient = Brush.horizontalGradient(
                        colors = listOf(
                            DesignSystem.colors.BackgroundNeutralDarkgray,
                            DesignSystem.colors.BackgroundNeutralMediumgray,
                        ),
                    ),
                )
        ),
        dark = LumiTagView.Preset(
            prefix = Graphic(R.drawable.ic_3_0_brushwing, null),
            contentTitle = DesignSystem.colors.ContentNeutralInverse,
            contentPrefix = DesignSystem.colors.ContentNeutralInverse,
            contentSubtitle = DesignSystem.colors.ContentNeutralInverse,
            background =
                Background.Gradient(
                    linearGradient = Brush.horizontalGradient(
                        colors = listOf(
                            DesignSystem.colors.MembershipSilver,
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
            contentTitle = DesignSystem.colors.MembershipGold,
            contentPrefix = DesignSystem.colors.MembershipGold,
            contentSubtitle = DesignSystem.colors.MembershipGold,
            background =
                Background.Gradient(
                    linearGradient = Brush.horizontalGradient(
                        colors = listOf(
                            DesignSystem.colors.BackgroundBrandGold,
                            DesignSystem.colors.BackgroundNeutralOrange,
                        ),
                    ),
                )
        ),
        dark = LumiTagView.Preset(
            prefix = Graphic(R.drawable.ic_3_0_brushwing, null),
            contentTitle = DesignSystem.colors.ContentNeutralInverse,
            contentPrefix = DesignSystem.colors.ContentNeutralInverse,
            contentSubtitle = DesignSystem.colors.ContentNeutralInverse,
            background =
                Background.Gradient(
                    linearGradient = Brush.horizontalGradient(
                        colors = listOf(
                            DesignSystem.colors.MembershipGold,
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
            contentTitle = DesignSystem.colors.ContentNeutralPrimary,
            contentPrefix = DesignSystem.colors.ContentNeutralPrimary,
            contentSubtitle = DesignSystem.colors.ContentNeutralPrimary,
            background =
                Background.Gradient(
                    linearGradient = Brush.horizontalGradient(
                        colors = listOf(
                            DesignSystem.colors.BackgroundNeutralDarkgray,
                            DesignSystem.colors.BackgroundNeutralMediumgray,
                        ),
                    ),
                )
        ),
        dark = LumiTagView.Preset(
            prefix = Graphic(R.drawable.ic_3_0_brushwing, null),
            contentTitle = DesignSystem.colors.ContentNeutralInverse,
            contentPrefix = DesignSystem.colors.ContentNeutralInverse,
            contentSubtitle = DesignSystem.colors.ContentNeutralInverse,
            background =
                Background.Gradient(
                    linearGradient = Brush.horizontalGradient(
                        colors = listOf(
                            DesignSystem.colors.MembershipDiamond,
                            DesignSystem.colors.OverlayPrimary,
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
        contentPrefix = DesignSystem.colors.ContentNeutralPrimary,
        contentSubtitle = DesignSystem.colors.ContentNeutralPrimary,
        background =
            Background.Gradient(
                linearGradient = Brush.horizontalGradient(
                    colors = listOf(
                        DesignSystem.colors.MembershipDiamondplus,
                        Color(0xFFE6E6E6),
                    ),
                ),
            )
    )
