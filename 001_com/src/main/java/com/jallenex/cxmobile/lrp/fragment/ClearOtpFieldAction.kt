/*
 * Callback object that, when invoked, empties the fragment's OTP input field.
 */
package com.jallenex.cxmobile.lrp.fragment

internal class ClearOtpFieldAction(
    private val fragment: OtpFragment
) : () -> Unit {
    override fun invoke() {
        fragment.binding.otpField.clear()
    }
}
