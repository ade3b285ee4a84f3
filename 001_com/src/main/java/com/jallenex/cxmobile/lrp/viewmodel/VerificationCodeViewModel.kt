package com.jallenex.cxmobile.lrp.viewmodel

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import loading.LoadingController

/**
 * The one-time-code step of a journey: the code entry hands each request, code and back press to
 * the journey through its callbacks, and shows loading while a code is asked for.
 */
class VerificationCodeViewModel(
    application: Application,
    val loadingController: LoadingController,
    val callbacks: VerificationCodeCallbacks,
) : AndroidViewModel(application) {
    /** The code the member types, and where it was sent. */
    var code by mutableStateOf("")
    var target by mutableStateOf<String?>(null)
        private set

    /** The page opens afresh: no code typed, the journey's target shown. */
    fun initialize() {
        code = ""
        target = callbacks.getTarget()
    }

    fun verify() = callbacks.onVerify(code)

    fun resend() = callbacks.onResendOtp {}

    interface VerificationCodeCallbacks {
        fun onRequestOtp(confirmToCall: suspend (String) -> Boolean, onOtpSent: () -> Unit)
        fun onVerify(otp: String)
        fun onBack()
        fun onResendOtp(onOtpSent: () -> Unit)
        fun getTarget(): String?
    }

    class VerificationCodeViewModelFactory(
        private val application: Application,
        private val loadingController: LoadingController,
        private val callbacks: VerificationCodeCallbacks,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            VerificationCodeViewModel(application, loadingController, callbacks) as T
    }
}
