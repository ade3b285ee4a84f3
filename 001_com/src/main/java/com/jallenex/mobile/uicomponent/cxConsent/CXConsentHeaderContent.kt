/*
 * Fades the header title in and out over the width of a Column. It flips the shared displayHeader
 * flag to decide visibility and hands the remaining state and font on to
 * CXConsentHeaderTitleContent. The title therefore shows exactly when displayHeader is false.
 */
package com.jallenex.mobile.uicomponent.cxConsent

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily

/**
 * A class responsible for providing the content for the header content in a CX Consent composable.
 */
class CXConsentHeaderContent(
    private val displayHeader: MutableState<Boolean>,
    private val shouldDisplayTitle: MutableState<Boolean>,
    private val headerTitle: String?,
    private val font: FontFamily
) {

    /**
     * The ColumnScope receiver means this can only be called inside a Column, where the Column
     * variant of AnimatedVisibility is used.
     */
    @Composable
    fun ColumnScope.Content() {
        AnimatedVisibility(
            visible = !displayHeader.value,
            modifier = Modifier.fillMaxWidth(),
            enter = fadeIn(animationSpec = tween(200, easing = LinearEasing)),
            exit = fadeOut(animationSpec = tween(200, easing = LinearEasing)),
        ) {
            // Inside apply, both the new title object and the AnimatedVisibilityScope are
            // receivers, which the member extension Content needs.
            CXConsentHeaderTitleContent(shouldDisplayTitle, headerTitle, font).apply { Content() }
        }
    }
}
