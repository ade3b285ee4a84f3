/*
 * Maps a DesignSystem.Colors palette to its borderBrandPrimaryDefault color, as a stateless
 * singleton function object that reads nothing else.
 */
package com.jallenex.mobile.uicomponent.lumiButton

import androidx.compose.ui.graphics.Color
import com.jallenex.mobile.uicomponent.designSystem.DesignSystem

internal object ThemeBorderBrandPrimaryDefault12 : (DesignSystem.Colors) -> Color {
    override fun invoke(it: DesignSystem.Colors) = it.borderBrandPrimaryDefault
}
