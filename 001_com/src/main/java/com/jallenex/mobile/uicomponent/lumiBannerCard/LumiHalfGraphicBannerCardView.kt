/*
 * Builds three left-to-right gradient backgrounds for a half-graphic banner card, one per
 * category. Each is a composable getter, so it can only be read from composable code and builds a
 * new gradient on every read. Every gradient puts its second color stop at 65% of the width, and
 * that end color fills the rest.
 */
package com.jallenex.mobile.uicomponent.lumiBannerCard

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

import com.jallenex.mobile.uicomponent.designSystem.DesignSystem

object LumiHalfGraphicBannerCardView {
    object Background {
        /**
         * The start stop is a fixed color literal, the only stop not read from
         * DesignSystem.colors.
         */
        val flight
            @Composable get() =
                com.jallenex.mobile.uicomponent.background.Background.Gradient(
                    Brush.horizontalGradient(
                        0.0f to Color(0xFFD2E6E8),
                        0.65f to DesignSystem.colors.pillarFlightLight,
                    ),
                )

        /**
         * Blends the brand gold into the neutral orange.
         */
        val membership
            @Composable get() =
                com.jallenex.mobile.uicomponent.background.Background.Gradient(
                    Brush.horizontalGradient(
                        0.0f to DesignSystem.colors.backgroundBrandGold,
                        0.65f to DesignSystem.colors.backgroundNeutralOrange,
                    ),
                )

        /**
         * Two neutral grays for any banner that is neither flight nor membership.
         */
        val other
            @Composable get() =
                com.jallenex.mobile.uicomponent.background.Background.Gradient(
                    Brush.horizontalGradient(
                        0.0f to DesignSystem.colors.backgroundNeutralDarkgray,
                        0.65f to DesignSystem.colors.backgroundNeutralMediumgray,
                    ),
                )
    }
}
