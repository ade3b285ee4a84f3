/*
 * Colours of the selection indicators (check box, radio dot): the fill follows the selection, the
 * border the enabled, error and selection states, in that order of precedence.
 */
package com.jallenex.mobile.uicomponent.lumiSelection

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.jallenex.mobile.uicomponent.designSystem.DesignSystem

@Composable
internal fun getSelectionBackgroundColor(selected: Boolean, hasList: Boolean): Color = when {
    selected -> DesignSystem.colors.backgroundBrandJadeDefault
    hasList -> DesignSystem.colors.backgroundNeutralLightgray
    else -> DesignSystem.colors.backgroundNeutralWhite
}

@Composable
internal fun getSelectionBorderColor(selected: Boolean, enabled: Boolean, hasError: Boolean): Color = when {
    !enabled -> DesignSystem.colors.contentFunctionalDisabled
    hasError -> DesignSystem.colors.borderFunctionalError
    selected -> DesignSystem.colors.borderBrandPrimaryDefault
    else -> DesignSystem.colors.borderNeutralDarkgray
}
