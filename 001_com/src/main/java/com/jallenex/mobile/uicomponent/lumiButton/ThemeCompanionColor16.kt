/*
 * Ignores the palette argument entirely and returns whatever Color.Transparent gives, so palette
 * changes never affect it.
 */
package com.jallenex.mobile.uicomponent.lumiButton

import androidx.compose.ui.graphics.Color
import com.jallenex.mobile.uicomponent.designSystem.DesignSystem

internal object ThemeCompanionColor16 : (DesignSystem.Colors) -> Color {
    override fun invoke(it: DesignSystem.Colors) = Color.Transparent
}
