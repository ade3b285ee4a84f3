package com.jallenex.mobile.uicomponent.jetpackCompose.cxCtaButton

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block for [CXSuspendCtaButton]: shows the loading state while [onClick] runs.
 */
internal fun cxSuspendCtaButtonLaunchBlock(
    onClick: suspend () -> Unit,
    isLoading: MutableState<Boolean>
): suspend CoroutineScope.() -> Unit = {
    isLoading.value = true
    try {
        onClick()
    } finally {
        isLoading.value = false
    }
}
