/*
 * Clears focus from the activity's focused view whenever
 * EInvoiceActivity.peekDividerFlag(isKeyboardVisible) returns false.
 */
package com.jallenex.mobile.module.malaysia_einvoice

import android.app.Activity
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

private class ClearFocusEffect(
    private val localContext: Activity?,
    private val isKeyboardVisible: State<Boolean?>
) {
    suspend operator fun CoroutineScope.invoke() {
        if (!EInvoiceActivity.peekDividerFlag(isKeyboardVisible)) {
            // If the activity is null or no view has focus, nothing happens.
            localContext?.currentFocus?.clearFocus()
        }
    }
}
