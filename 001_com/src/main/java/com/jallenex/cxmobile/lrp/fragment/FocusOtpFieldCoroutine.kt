/*
 * Although it is not suspending, delayedFocusCoroutine calls this on the main dispatcher to focus
 * the field and show the keyboard.
 */
package com.jallenex.cxmobile.lrp.fragment

internal fun OtpFragment.focusOtpFieldCoroutine() {
    binding.otpField.requestFocusWithKeyboard()
}
