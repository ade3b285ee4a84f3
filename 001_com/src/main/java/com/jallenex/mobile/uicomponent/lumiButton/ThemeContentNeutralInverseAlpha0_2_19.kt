/*
 * Takes contentNeutralInverse from the palette and copies it with alpha 0.2f, so the same hue is
 * drawn at twenty percent opacity.
 */
package com.jallenex.mobile.uicomponent.lumiButton

import androidx.compose.ui.graphics.Color
import com.jallenex.mobile.uicomponent.designSystem.DesignSystem

internal object ThemeContentNeutralInverseAlpha0_2_19 : (DesignSystem.Colors) -> Color {
    override fun invoke(it: DesignSystem.Colors) = it.contentNeutralInverse.copy(alpha = 0.2f)
}
