/*
 * Takes contentNeutralInverse from the palette and copies it with alpha 0.0f, keeping its red,
 * green and blue but making it fully transparent.
 */
package com.jallenex.mobile.uicomponent.lumiButton

import androidx.compose.ui.graphics.Color
import com.jallenex.mobile.uicomponent.designSystem.DesignSystem

internal object ThemeContentNeutralInverseAlpha0_18 : (DesignSystem.Colors) -> Color {
    override fun invoke(it: DesignSystem.Colors) = it.contentNeutralInverse.copy(alpha = 0.0f)
}
