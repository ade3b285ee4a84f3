/*
 * The themes, sizes and defaults of LumiButtonView: each theme takes its foreground, background,
 * pressed background and border colours from the design system's palette, each size its
 * measurements and text style from its tokens.
 */
package com.jallenex.mobile.uicomponent.lumiButton

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jallenex.mobile.uicomponent.designSystem.DesignSystem
import com.jallenex.mobile.uicomponent.graphic.Graphic
import com.jallenex.mobile.uicomponent.utility.Specifiable
import com.jallenex.mobile.uicomponent.utility.Unspecified

object LumiButtonView {

    /**
     * Each theme holds four functions of the palette, in the order foreground, default background,
     * pressed background, border, rather than fixed colours.
     */
    enum class Theme(
        private val foreground: (DesignSystem.Colors) -> Color,
        private val defaultBackground: (DesignSystem.Colors) -> Color,
        private val pressedBackground: (DesignSystem.Colors) -> Color,
        private val border: (DesignSystem.Colors) -> Color,
    ) {
        /**
         * Each entry passes its four functions in the constructor's order; Disabled uses the same
         * function name for its default and pressed backgrounds, so the button looks the same when
         * pressed.
         */
        Primary(ThemeContentNeutralInverse1, ThemeBackgroundBrandGreenDefault2, ThemeBackgroundBrandGreenActive3, ThemeCompanionColor4),
        SecondaryGhost(ThemeContentBrandJadeDefault5, ThemeBackgroundFunctionalSuccessAlpha0_6, ThemeBackgroundFunctionalSuccess7, ThemeBorderBrandPrimaryDefault8),
        SecondaryFill(ThemeContentBrandJadeDefault9, ThemeBackgroundNeutralWhite10, ThemeBackgroundFunctionalSuccess11, ThemeBorderBrandPrimaryDefault12),
        Important(ThemeContentNeutralInverse13, ThemeContentFunctionalError14, ThemeColor15, ThemeCompanionColor16),
        Inverse(ThemeContentNeutralInverse17, ThemeContentNeutralInverseAlpha0_18, ThemeContentNeutralInverseAlpha0_2_19, ThemeContentNeutralInverse20),
        Disabled(ThemeContentFunctionalDisabled21, ThemeBackgroundNeutralMediumgray22, ThemeBackgroundNeutralMediumgray23, ThemeCompanionColor24);

        /**
         * Each getter applies its function to DesignSystem.colors at call time, so the colour
         * follows whatever palette that object holds when asked.
         */
        fun getForegroundColor(): Color = foreground(DesignSystem.colors)
        fun getDefaultBackgroundColor(): Color = defaultBackground(DesignSystem.colors)
        fun getPressedBackgroundColor(): Color = pressedBackground(DesignSystem.colors)
        fun getBorderColor(): Color = border(DesignSystem.colors)
    }

    /**
     * Gives each button size its measurements; the text style is kept as a function of the
     * typography and read only when textStyle is asked for.
     */
    enum class Size(
        val height: Dp,
        val minimumWidth: Dp,
        val padding: PaddingValues,
        val iconSize: Dp,
        val loadingIndicatorSize: Dp,
        private val typography: (DesignSystem.Typography) -> TextStyle,
    ) {
        /**
         * In every size the height equals the minimum width, so a button with little or no text is
         * at least square, e.g. 32dp by 32dp for Small.
         */
        Small(32.dp, 32.dp, PaddingValues(horizontal = 8.dp), 16.dp, 16.dp, SizeSubtitle2),
        Medium(38.dp, 38.dp, PaddingValues(horizontal = 8.dp), 16.dp, 16.dp, SizeSubtitle1),
        Large(52.dp, 52.dp, PaddingValues(horizontal = 16.dp), 24.dp, 24.dp, SizeTitle2);

        /**
         * The same radius for all three sizes, read from the design system each time.
         */
        val cornerRadius: Dp get() = DesignSystem.radii.radius8
        val textStyle: TextStyle get() = typography(DesignSystem.typography)
    }

    /**
     * Every field starts Unspecified; the nullable types let a caller give null as a value of its
     * own, apart from leaving the field Unspecified.
     */
    data class Defaults(
        val modifier: Specifiable<Modifier> = Unspecified,
        val theme: Specifiable<Theme> = Unspecified,
        val size: Specifiable<Size> = Unspecified,
        val loading: Specifiable<Boolean> = Unspecified,
        val leadingIcon: Specifiable<Graphic?> = Unspecified,
        val leadingIconTintColor: Specifiable<Color?> = Unspecified,
        val accessibilityIdPrefix: Specifiable<String?> = Unspecified,
        val onClick: Specifiable<(() -> Unit)?> = Unspecified,
    ) {
        companion object {
            /**
             * One shared instance with all fields left Unspecified.
             */
            val unspecified = Defaults()
        }
    }
}
