/*
 * Embeds a classic AppCompatImageView in Compose and sets it up as the share button.
 */
package com.jallenex.mobile.uicomponent.cxNativePage

import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

class CxNativeAnimatedContent(private val nativeContentViewModel: CxNativeContentViewModel) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        AndroidView(
            modifier = Modifier.fillMaxHeight(),
            factory = { context -> AppCompatImageView(context) },
            update = CxNativeShareIconBinder(nativeContentViewModel)
        );
    }
}
