/*
 * Maps a DesignSystem.Colors palette to its contentBrandJadeDefault color, as a stateless
 * singleton function object that reads nothing else.
 */
package com.jallenex.mobile.uicomponent.lumiButton

import androidx.compose.ui.graphics.Color
import com.jallenex.mobile.uicomponent.designSystem.DesignSystem

internal object ThemeContentBrandJadeDefault9 : (DesignSystem.Colors) -> Color {
    override fun invoke(it: DesignSystem.Colors) = it.contentBrandJadeDefault
}
