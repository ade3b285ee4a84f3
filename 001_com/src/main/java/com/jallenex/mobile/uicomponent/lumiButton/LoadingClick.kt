/*
 * Sets isLoading to true while the suspending click handler runs. A null handler turns the flag on
 * and straight back off.
 */
package com.jallenex.mobile.uicomponent.lumiButton

import androidx.compose.runtime.MutableState

private suspend fun runWithLoading(
    isLoading: MutableState<Boolean>,
    onClick: (suspend () -> Unit)?
) {
    isLoading.value = true
    try {
        onClick?.invoke()
    } finally {
        isLoading.value = false
    }
}
