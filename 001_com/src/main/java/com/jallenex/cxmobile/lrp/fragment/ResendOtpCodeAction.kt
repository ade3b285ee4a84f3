/*
 * Callback that asks the OTP view model to send a new code.
 */
package com.jallenex.cxmobile.lrp.fragment

internal class ResendOtpCodeAction(
    private val fragment: OtpFragment
) : () -> Unit {
    override fun invoke() {
        fragment.otpViewModel.resendOtp()
    }
}
