/*
 * Ignores the palette argument and always returns one fixed opaque Color with red 71, green 0,
 * blue 12 and alpha 255.
 */
package com.jallenex.mobile.uicomponent.lumiButton

import androidx.compose.ui.graphics.Color
import com.jallenex.mobile.uicomponent.designSystem.DesignSystem

internal object ThemeColor15 : (DesignSystem.Colors) -> Color {
    override fun invoke(it: DesignSystem.Colors) = Color(71, 0, 12, 255)
}
