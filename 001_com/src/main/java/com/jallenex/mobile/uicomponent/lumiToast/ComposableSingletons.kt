/*
 * Builds a toast demo in two composable lambdas. The content column holds a button that bumps a
 * remembered counter and asks the toast controller from LocalToastController to show a success
 * toast. The screen lambda wraps that content in LumiOverlayLayout and ignores its padding
 * argument.
 */
package com.jallenex.mobile.uicomponent.lumiToast

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.jallenex.mobile.uicomponent.jetpackCompose.cxCtaButton.PrimaryCtaButton
import com.jallenex.mobile.uicomponent.lumiOverlay.LumiOverlayLayout

// Demo content: each click bumps a counter and shows a toast carrying it.
internal val toastDemoContent: @Composable () -> Unit = {
        Column(
        modifier = Modifier
        .fillMaxWidth()
        .background(Color.d()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The controller comes from the nearest provider of LocalToastController above this point
        // in the composition.
        val controller = LocalToastController.current
        // The count survives recomposition and starts at 0, so the first click shows "Hey! 1".
        var count by remember { mutableIntStateOf(0) }
        // The count goes up before show is called, so each toast's title carries the new value.
        PrimaryCtaButton(text = "Show", onClick = {
            count++
            controller.show {
                // The title reads the counter state as the toast composes, not a copy taken at
                // click time, and dismissAction ends this toast's session.
                LumiToastView(
                    preset = LumiToastView.Preset.success,
                    title = "Hey! $count",
                    message = "What",
                    dismissAction = { this.session.dismiss() }
                )
            }
        } )


    }

}

// Hosts the demo content inside the overlay layout that toasts are drawn on.
internal val toastDemoScreen: @Composable (PaddingValues) -> Unit = {
    LumiOverlayLayout(toastDemoContent)
}
