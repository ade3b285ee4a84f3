package com.jallenex.mobile.uicomponent.lumiRadioButton

import androidx.compose.runtime.Composable

// Shared indicator content; the indicator's modifier keeps its default.
internal val renderRadioButtonIndicator: @Composable (Boolean, Boolean, Boolean) -> Unit = { isChecked, isEnabled, isHighlighted ->
    RadioButtonIndicator(isChecked = isChecked ,isEnabled = isEnabled ,isHighlighted = isHighlighted)
}
