/*
 * Returns the subtitle1 style of the given DesignSystem.Typography, wrapped as a stateless
 * singleton function object.
 */
package com.jallenex.mobile.uicomponent.lumiButton

import androidx.compose.ui.text.TextStyle
import com.jallenex.mobile.uicomponent.designSystem.DesignSystem

internal object SizeSubtitle1 : (DesignSystem.Typography) -> TextStyle {
    override fun invoke(it: DesignSystem.Typography) = it.subtitle1
}
