/*
 * Hides the transition buffer, scrolls the sign-up activity to this fragment, waits 333 ms, then
 * focuses the OTP field with the keyboard.
 */
package com.jallenex.cxmobile.lrp.fragment

import android.view.View
import com.jallenex.cxmobile.lrp.activity.SignUpActivity
import kotlinx.coroutines.delay

internal suspend fun OtpFragment.scrollAndFocusCoroutine() {
    binding.transitionViewBuffer.visibility = View.GONE
    // The scroll is skipped when the fragment has no view or the host is not a SignUpActivity, but
    // the focus step still runs.
    view?.let { fragmentView ->
        (activity as? SignUpActivity)?.scrollToBottom(fragmentView)
    }
    delay(333L)
    binding.otpField.requestFocusWithKeyboard()
}
