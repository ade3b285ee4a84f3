/*
 * Holds one shared composable lambda, kept as an internal object property, that renders a
 * LumiButtonView.
 */
package com.jallenex.mobile.uicomponent.lumiOnboardingTooltip

import androidx.compose.runtime.Composable
import com.jallenex.mobile.uicomponent.lumiButton.LumiButtonView

internal object ComposableSingletonsLumiOnboardingTooltipViewKt {
    val buttonContent: @Composable () -> Unit = {
        LumiButtonView(text = "Ne ".repeat(1))
    }
}
