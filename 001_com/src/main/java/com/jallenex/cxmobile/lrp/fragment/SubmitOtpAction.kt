/*
 * Callback that sends the code captured at construction to the OTP view model for verification.
 */
package com.jallenex.cxmobile.lrp.fragment

internal class SubmitOtpAction(
    private val fragment: OtpFragment,
    private val otpCode: String
) : () -> Unit {
    override fun invoke() {
        fragment.otpViewModel.verifyOtp(code = otpCode)
    }
}
