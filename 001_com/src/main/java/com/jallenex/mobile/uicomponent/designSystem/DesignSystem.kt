/*
 * Defines the design system's token contracts and binds one implementation of each to the
 * DesignSystem object. Typography, colors, gradients, spacings, radii, borders and shadows are
 * declared as interfaces, and their values come from the implementation objects assigned at the
 * bottom of the object. Provider publishes four of those sets to a composition, while the others
 * are read straight from the object. Gradients are held as ArbitraryLinearGradient values that
 * store only color stops and a tile mode. They become a Compose Brush only when a direction is
 * chosen, so one token serves every orientation.
 */
package com.jallenex.mobile.uicomponent.designSystem

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset

/**
 * The primary object which provides global access to all the tokens.
 *
 */
object DesignSystem {

    /**
     * Providing all the needed tokens from below interfaces as CompositionLocal.
     */
    @Composable
    fun Provider(content: @Composable () -> Unit) = CompositionLocalProvider(
        LocalColors provides colors,
        LocalGradients provides gradients,
        LocalTypography provides typography,
        LocalShadows provides shadows,
        content = content
    )

    /**
     * Containing typography tokens of the design system for Compose.
     * These are the font configurations for various type-styles including weight,
     * line height, and letter spacing.
     *
     */
    interface Typography {
        val title1: TextStyle
        val title2: TextStyle
        val header1: TextStyle
        val header2: TextStyle
        val header3: TextStyle
        val subtitle1: TextStyle
        val subtitle2: TextStyle
        val subtitle3: TextStyle
        val display1: TextStyle
        val body1: TextStyle
        val body2: TextStyle
        val body3: TextStyle
        val icon1: TextStyle
        val icon2: TextStyle
        val icon3: TextStyle
    }

    /**
     * Containing color tokens of the design system for Compose.
     * These are the color values of typical UI elements, such as backgrounds,
     * icons, outlines, etc of appearance.
     *
     */
    interface Colors {
        // region Background
        val backgroundBrandJadeDefault: Color
        val backgroundBrandGreenDefault: Color
        val backgroundBrandGreenActive: Color
        val backgroundBrandPromotion: Color
        val backgroundBrandGold: Color
        // endregion

        // region Neutral
        val backgroundNeutralWhite: Color
        val backgroundNeutralLightgray: Color
        val backgroundNeutralMediumgray: Color
        val backgroundNeutralDarkgray: Color
        val backgroundNeutralOrange: Color
        val backgroundNeutralYellow: Color

        //endregion

        // region Functional
        val backgroundFunctionalError: Color
        val backgroundFunctionalSuccess: Color
        val backgroundFunctionalAlert: Color
        val backgroundFunctionalReminder: Color
        val backgroundFunctionalDisabled: Color
        // endregion

        // region Border
        val borderBrandPrimaryDefault: Color
        val borderBrandPrimaryActive: Color
        val borderFunctionalError: Color
        val borderFunctionalSuccess: Color
        val borderNeutralDarkgray: Color
        val borderNeutralLightgray: Color
        val borderNeutralYellow: Color
        // endregion

        // region Content
        val contentBrandJadeDefault: Color
        val contentBrandJadeActive: Color
        val contentBrandGold: Color
        val contentFunctionalError: Color
        val contentFunctionalSuccess: Color
        val contentFunctionalAlert: Color
        val contentFunctionalReminder: Color
        val contentFunctionalDisabled: Color
        val contentNeutralPrimary: Color
        val contentNeutralSecondaryLightGray: Color
        val contentNeutralSecondaryDarkgray: Color
        val contentNeutralInverse: Color
        // endregion

        // region Divider & Overlay
        val dividerPrimary: Color
        val dividerSecondary: Color
        val overlayPrimary: Color
        // endregion

        // region Membership Tier
        val membershipDiamond: Color
        val membershipDiamondplus: Color
        val membershipGold: Color
        val membershipSilver: Color
        val membershipGreen: Color

        // endregion

        // region Shadow
        val shadowPrimary: Color
        // endregion

        // region Pillars
        val pillarFlightLight: Color
        val pillarFlightDark: Color
        val pillarMemberLight: Color
        val pillarMemberDark: Color
        val pillarPaymentLight: Color
        val pillarPaymentDark: Color
        val pillarBusinessLight: Color
        val pillarBusinessDark: Color
        val pillarDiningLight: Color
        val pillarDiningDark: Color
        val pillarShoppingLight: Color
        val pillarShoppingDark: Color
        val pillarHolidaysLight: Color
        val pillarHolidaysDark: Color
        val pillarWellnessLight: Color
        val pillarWellnessDark: Color
        val pillarPromotionLight: Color
        // endregion

        // region Cabins
        val cabinFirstDefault: Color
        val cabinFirstActive: Color
        val cabinFirstLight: Color
        val cabinBusinessDefault: Color
        val cabinBusinessActive: Color
        val cabinBusinessLight: Color
        val cabinPremiumEconomyDefault: Color
        val cabinPremiumEconomyActive: Color
        val cabinPremiumEconomyLight: Color
        val cabinEconomyDefault: Color
        val cabinEconomyActive: Color
        val cabinEconomyLight: Color
        // endregion
    }

    /**
     * Containing spacing tokens of the design system for Compose.
     * These are the values for common spacing, padding and margin attributes.
     *
     */
    interface Spacings {
        val space2: Dp
        val space4: Dp
        val space8: Dp
        val space12: Dp
        val space16: Dp
        val space24: Dp
        val space32: Dp
        val space36: Dp
        val space40: Dp
        val space48: Dp
        val space56: Dp
        val space64: Dp
        val space72: Dp
        val space80: Dp
    }

    /**
     * Containing gradient tokens of the design system for Compose.
     * These are the color values of typical UI elements, such as backgrounds,
     * icons, outlines, etc of appearance.
     *
     */
    interface Gradients {
        // region Fares
        val fareEconomyEssential: ArbitraryLinearGradient
        /**
         * Each gradient token holds only color stops, and a caller picks an orientation to get a
         * Brush, for example fareEconomyFlex.horizontal or
         * fareEconomyFlex.diagonalDownwardReversed.
         */
        val fareEconomyFlex: ArbitraryLinearGradient
        val fareEconomyLight: ArbitraryLinearGradient
        val fareBusinessEssential: ArbitraryLinearGradient
        val fareBusinessFlex: ArbitraryLinearGradient
        val fareFirstEssential: ArbitraryLinearGradient
        val fareFirstFlex: ArbitraryLinearGradient
        val farePremiumEconomyEssential: ArbitraryLinearGradient
        val farePremiumEconomyFlex: ArbitraryLinearGradient
        val farePremiumEconomyLight: ArbitraryLinearGradient
        // endregion

        // region Overlays
        val overlayWhite: ArbitraryLinearGradient
        val overlayDarkgrey: ArbitraryLinearGradient
        // endregion

        // region Pillar Overlays
        val pillarFlightLight: ArbitraryLinearGradient
        val pillarFlightDark: ArbitraryLinearGradient
        val pillarMemberDark: ArbitraryLinearGradient
        val pillarCreditLight: ArbitraryLinearGradient
        val pillarBusinessLight: ArbitraryLinearGradient
        val pillarDiningLight: ArbitraryLinearGradient
        val pillarShoppingLight: ArbitraryLinearGradient
        val pillarShoppingDark: ArbitraryLinearGradient
        val pillarHolidayLight: ArbitraryLinearGradient
        val pillarWellnessLight: ArbitraryLinearGradient
        // endregion

        // region Membership
        val membershipGreen: ArbitraryLinearGradient
        val membershipSilver: ArbitraryLinearGradient
        val membershipGold: ArbitraryLinearGradient
        val membershipDiamond: ArbitraryLinearGradient
        val membershipDiamondPlus: ArbitraryLinearGradient
        // endregion

        // region Cabin
        val cabinFirst: ArbitraryLinearGradient
        val cabinBusiness: ArbitraryLinearGradient
        val cabinPremiumEconomy: ArbitraryLinearGradient
        val cabinEconomy: ArbitraryLinearGradient
        // endregion

    }

    /**
     * Containing borders tokens of the design system for Compose.
     * These are the thickness values of borders.
     *
     */
    interface Borders {
        /**
         * The bound implementation, BordersImpl, sets these to 1 dp and 2 dp.
         */
        val border1: Dp
        val border2: Dp
    }

    /**
     * Containing borderRadius tokens of the design system for Compose.
     * These are the radius values for all border radius elements.
     *
     */
    interface Radii {
        val radius4: Dp
        val radius8: Dp
        val radius16: Dp
        val radius24: Dp
        val radius48: Dp
    }

    /**
     * A shadow wrapper class.
     * Containing shadow tokens of the design system for Compose.
     * These are the shadow values for synthetic depth and elevation.
     *
     */
    data class Shadow(val color: Color, val blur: Dp, val spread: Dp, val offset: DpOffset)

    /**
     * Containing customized shadow tokens.
     *
     */
    interface Shadows {
        /**
         * Unlike borders, radii and spacings, the shadow set is published by Provider alongside
         * colors, gradients and typography.
         */
        val small: Shadow
        val medium: Shadow
        val large: Shadow
        val extraSmall: Shadow
    }

    /**
     * A wrapper of gradient, which includes direction setting.
     * Therefore, no orientation setting will be needed.
     * And, arbitrary gradient calls can be simplified.
     *
     */
    data class ArbitraryLinearGradient(
        private val colorStops: Array<out Pair<Float, Color>>,
        private val tileMode: TileMode = TileMode.Clamp
    ) {

        /**
         * Each access builds a new Brush because this is a getter rather than a stored value.
         * Compose resolves the infinite end to the drawn area, so on a 200 by 100 box the gradient
         * runs from (0,0) to (200,0).
         */
        val horizontal get() = withDirection(Direction.Horizontal)

        /**
         * Reversing swaps start and end, so the last color stop sits at the left edge and the
         * first at the right.
         */
        val horizontalReversed get() = withDirection(Direction.Horizontal.reversed)

        /**
         * Runs top to bottom, and on a 200 by 100 box the end (0, infinity) resolves to (0,100).
         */
        val vertical get() = withDirection(Direction.Vertical)

        val verticalReversed get() = withDirection(Direction.Vertical.reversed)

        /**
         * Starts at the top-right corner and ends at the bottom-left, following the start and end
         * offsets of Direction.DiagonalUpward.
         */
        val diagonalUpward get() = withDirection(Direction.DiagonalUpward)

        val diagonalUpwardReversed get() = withDirection(Direction.DiagonalUpward.reversed)

        /**
         * Runs from the top-left corner to the bottom-right, which on a 200 by 100 box is (0,0) to
         * (200,100).
         */
        val diagonalDownward get() = withDirection(Direction.DiagonalDownward)

        val diagonalDownwardReversed get() = withDirection(Direction.DiagonalDownward.reversed)

        /**
         * Unpacks a Direction into its two offsets, so the preset directions and custom offsets
         * share the single Brush builder below.
         */
        fun withDirection(direction: Direction) = withDirection(direction.start, direction.end)

        /**
         * Spreads the stored stops into Brush.linearGradient, where each Pair gives a stop
         * position along the line and its color. The tile mode decides how colors continue past
         * the start and end points, and with the default Clamp the edge colors are repeated.
         */
        fun withDirection(start: Offset, end: Offset) = Brush.linearGradient(*colorStops, start = start, end = end, tileMode = tileMode)

        // Arrays are compared by content rather than by reference.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Comparing javaClass rejects null and any other type before the cast below, so the
            // cast cannot fail.
            if (javaClass != other?.javaClass) return false

            other as ArbitraryLinearGradient

            // Two gradients built from separate arrays are equal when their stops match pair by
            // pair in the same order. A gradient and its stops listed in reverse order are not
            // equal.
            if (!colorStops.contentEquals(other.colorStops)) return false
            if (tileMode != other.tileMode) return false

            return true
        }

        /**
         * Hashes the array by content, matching equals, so that equal gradients hash alike and
         * behave as one key in maps and sets.
         */
        override fun hashCode(): Int {
            var result = colorStops.contentHashCode()
            result = 31 * result + tileMode.hashCode()
            return result
        }

        /**
         * Offsets may hold Float.POSITIVE_INFINITY. Compose's linear gradient replaces that value
         * with the width or height of the area being drawn, so these presets fit any size without
         * measuring first.
         */
        data class Direction(val start: Offset, val end: Offset) {
            /**
             * Returns a new Direction on every access. Reversing twice gives a Direction equal to
             * the original, because data class equality compares start and end.
             */
            val reversed get() = Direction(end, start)

            companion object {
                // Both points sit on the top row, from the left edge to the right edge.
                val Horizontal = Direction(Offset.Zero, Offset(Float.POSITIVE_INFINITY, 0f))
                val Vertical = Direction(Offset.Zero, Offset(0f, Float.POSITIVE_INFINITY))
                // The start lies at the right end of the top row and the end at the bottom of the
                // left column.
                val DiagonalUpward = Direction(Offset(Float.POSITIVE_INFINITY, 0f), Offset(0f, Float.POSITIVE_INFINITY))
                // Only this preset has both coordinates of its end point resolved to the drawing
                // size.
                val DiagonalDownward = Direction(Offset.Zero, Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY))
            }
        }


        /**
         * Lets callers list stops as separate arguments. Kotlin packs them into the array that the
         * constructor keeps as it is, and the tile mode still defaults to Clamp.
         */
        companion object {
            @JvmName("fromVararg")
            fun fromVararg(vararg colorStops: Pair<Float, Color>, tileMode: TileMode = TileMode.Clamp) =
                ArbitraryLinearGradient(colorStops, tileMode)
        }
    }

    /**
     * Provider reads typography, colors, gradients and shadows from these fields. Spacings, radii
     * and borders are not published by Provider, so composables reach them only through this
     * object, for example DesignSystem.spacings.space16.
     */
    val typography: Typography = TypographyImpl
    val colors: Colors = ColorsImpl
    val gradients: Gradients = GradientsImpl
    /**
     * Spacings are read directly from this field wherever padding or margins are set, since no
     * composition local carries them.
     */
    val spacings: Spacings = SpacingsImpl
    val radii: Radii = RadiiImpl
    /**
     * Refers to the same BordersImpl object that supplies the 1 dp and 2 dp border thickness
     * values.
     */
    val borders: Borders = BordersImpl
    /**
     * Shadow tokens are plain data holding color, blur, spread and offset. Code that reads them
     * decides how to draw them, either from this field or from the value Provider publishes.
     */
    val shadows: Shadows = ShadowsImpl
}
