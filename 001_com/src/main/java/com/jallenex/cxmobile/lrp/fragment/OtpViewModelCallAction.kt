/*
 * Callback that calls cancelOtp on the OTP view model when invoked.
 */
package com.jallenex.cxmobile.lrp.fragment

internal class OtpViewModelCallAction(
    private val fragment: OtpFragment
) : () -> Unit {
    override fun invoke() {
        fragment.otpViewModel.cancelOtp()
    }
}
