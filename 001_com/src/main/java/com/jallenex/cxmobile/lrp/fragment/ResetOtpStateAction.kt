/*
 * Callback that first resets the OTP view model's state, then passes a ValueEvent holding true to
 * r on its resetEvents holder.
 */
package com.jallenex.cxmobile.lrp.fragment

import event.Event

internal class ResetOtpStateAction(
    private val fragment: OtpFragment
) : () -> Unit {
    override fun invoke() {
        fragment.otpViewModel.resetState()
        fragment.otpViewModel.clearInputEvent.setValue(Event(true))
    }
}
