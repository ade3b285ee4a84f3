/*
 * Waits 333 ms in the caller's context, then switches to the main dispatcher to focus the OTP
 * field.
 */
package com.jallenex.cxmobile.lrp.fragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun OtpFragment.delayedFocusCoroutine() {
    delay(333L)
    withContext(Dispatchers.Main) {
        focusOtpFieldCoroutine()
    }
}
