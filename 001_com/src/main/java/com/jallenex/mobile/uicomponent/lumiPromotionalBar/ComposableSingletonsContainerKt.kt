/*
 * Holds one reusable composable lambda that shows "Hey " repeated fifty times.
 */
package com.jallenex.mobile.uicomponent.lumiPromotionalBar

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal val repeatedTextContent: @Composable () -> Unit =
    {
        Text(text = "Hey ".repeat(50))
    }
