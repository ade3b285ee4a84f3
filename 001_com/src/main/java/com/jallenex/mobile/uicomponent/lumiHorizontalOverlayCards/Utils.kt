/*
 * Picks colours for card text and link buttons. Any colour passed in is returned as is, and only
 * Color.Unspecified falls back to a design-system colour chosen by whether there is an overlay.
 */
package com.jallenex.mobile.uicomponent.lumiHorizontalOverlayCards

import androidx.compose.ui.graphics.Color

import com.jallenex.mobile.uicomponent.designSystem.DesignSystem

fun getContentTextColor(hasOverlay: Boolean, textColor: Color) = if (textColor != Color.Unspecified) {
    textColor
} else {
    // On an overlay, text uses the inverse neutral colour; otherwise it uses the primary neutral
    // colour.
    when (hasOverlay) {
        true -> DesignSystem.colors.contentNeutralInverse
        false -> DesignSystem.colors.contentNeutralPrimary
    }
}
fun getLinkButtonColor(hasOverlay: Boolean, color: Color) = if (color != Color.Unspecified) {
    color
} else {
    // On an overlay, links match the inverse text colour; otherwise they use the jade brand
    // colour.
    when (hasOverlay) {
        true -> DesignSystem.colors.contentNeutralInverse
        false -> DesignSystem.colors.contentBrandJadeDefault
    }
}
