/*
 * The radio button's dot and the positions it may take in its row: a ring in the state's colour,
 * with a filled centre when selected.
 */
package com.jallenex.mobile.uicomponent.lumiRadioButton

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jallenex.mobile.uicomponent.designSystem.DesignSystem
import com.jallenex.mobile.uicomponent.lumiSelection.getSelectionBackgroundColor
import com.jallenex.mobile.uicomponent.lumiSelection.getSelectionBorderColor

object LumiRadioButtonView {
    enum class DotPosition { Leading, Trailing }
}

/**
 * Draws a 24 dp circle with a 2 dp ring. The ring colour follows getSelectionBorderColor's order
 * of precedence: disabled, then highlighted (passed in the error slot), then checked. So a
 * checked, enabled, highlighted dot gets the error border colour.
 */
@Composable
internal fun RadioButtonIndicator(isChecked: Boolean, isEnabled: Boolean, isHighlighted: Boolean, modifier: Modifier = Modifier) {
    val ring = getSelectionBorderColor(isChecked, isEnabled, isHighlighted)
    Box(modifier.size(24.dp).border(2.dp, ring, CircleShape), contentAlignment = Alignment.Center) {
        // Only a checked dot gets the 12 dp centre, which leaves a 4 dp gap inside the ring ((24 −
        // 12) / 2 − 2). Enabled, it takes the selected background colour, where selected decides
        // alone and hasList plays no part. Disabled, it takes the disabled colour.
        if (isChecked) Box(
            Modifier.size(12.dp).background(
                if (isEnabled) getSelectionBackgroundColor(selected = true, hasList = false) else DesignSystem.colors.contentFunctionalDisabled,
                CircleShape
            )
        )
    }
}
