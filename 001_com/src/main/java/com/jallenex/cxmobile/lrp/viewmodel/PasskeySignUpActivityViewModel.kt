package com.jallenex.cxmobile.lrp.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * The welcome page journey's state as its passkey page reads it: the sign-up journey (null until
 * one starts) and whether the passkey was created.
 */
class PasskeySignUpActivityViewModel : BaseViewModel() {
    /** The sign-up journey's passkey step: the member's choice; leaving it closes the screen. */
    inner class PasskeyJourney {
        var passkeyEnabled = false
            private set

        fun updatePasskeyEnabled(enabled: Boolean) {
            passkeyEnabled = enabled
            if (enabled) mutableSuccess.value = true
        }

        fun navigateBack() { finishRequested.value = true }
    }

    var signUpJourney: PasskeyJourney? = null
    val mutableSuccess = MutableLiveData(false)

    fun startJourney() { signUpJourney = PasskeyJourney() }
}
