/*
 * Shows the call-to-action button with an animation only when the view model has a CTA title, and
 * builds it with CxNativeButtonBody from the view model and the three state delegates.
 */
package com.jallenex.mobile.uicomponent.cxNativePage

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.k1_2

class CxNativeButtonContent(
    private val nativeContentViewModel: CxNativeContentViewModel,
    private val buttonTitleDelegate: k1_2<String>,
    private val isButtonEnabledDelegate: k1_2<Boolean>,
    private val isButtonLoadingDelegate: k1_2<Boolean>
) {
    @Composable
    operator fun invoke() {
        // A null or empty ctaTitle hides the button, and any other value shows it.
        AnimatedVisibility(
            visible = nativeContentViewModel.ctaTitle.isNullOrEmpty().not(),
            content = CxNativeButtonBody(
                nativeContentViewModel,
                buttonTitleDelegate,
                isButtonEnabledDelegate,
                isButtonLoadingDelegate
            )
        )
    }
}
