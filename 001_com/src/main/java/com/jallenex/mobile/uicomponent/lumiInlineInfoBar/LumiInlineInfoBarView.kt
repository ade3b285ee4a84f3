/*
 * The inline info bar's shape, size and background options, which the first commit's bar, its
 * leading icon, its text and the shimmer placeholder read but do not hold. Written from those
 * callers: one size (Large, the bar's default; the placeholder is 72 dp high) and a background
 * that is a solid colour or a design-system gradient.
 */
package com.jallenex.mobile.uicomponent.lumiInlineInfoBar

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jallenex.mobile.uicomponent.designSystem.DesignSystem

object LumiInlineInfoBarView {
    val shape = RoundedCornerShape(DesignSystem.radii.radius8)

    enum class BarSize(
        val contentPadding: PaddingValues,
        val horizontalSpacing: Dp,
        val iconSize: Dp,
    ) {
        Large(PaddingValues(DesignSystem.spacings.space16), DesignSystem.spacings.space12, 40.dp);

        val textStyle: TextStyle get() = DesignSystem.typography.body2
    }

    sealed interface Background {
        data class Solid(val color: Color) : Background
        data class Gradient(val gradient: DesignSystem.ArbitraryLinearGradient) : Background
    }
}
