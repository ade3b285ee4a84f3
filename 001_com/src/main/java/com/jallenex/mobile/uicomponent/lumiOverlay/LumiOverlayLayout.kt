/*
 * The layer that screens wrap their Compose content in so that overlays (toasts) can be shown
 * over it; missing from the first commit, written from its callers, which read
 * LocalToastController inside it.
 */
package com.jallenex.mobile.uicomponent.lumiOverlay

import androidx.compose.runtime.Composable
import com.jallenex.mobile.uicomponent.lumiToast.Layout
import com.jallenex.mobile.uicomponent.lumiToast.LumiToastView

@Composable
fun LumiOverlayLayout(content: @Composable () -> Unit) {
    LumiToastView.Layout(content = content)
}
