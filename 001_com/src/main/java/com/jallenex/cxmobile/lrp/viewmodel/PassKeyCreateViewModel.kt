package com.jallenex.cxmobile.lrp.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The create-passkey page of the sign-in and sign-up journeys; isPasskeyEnabled is what the
 * journey held when the page opened.
 */
class PassKeyCreateViewModel(
    application: Application,
    val isPasskeyEnabled: Boolean,
    listener: Listener
) : PassKeyPageViewModel(application, listener) {

    /** The member's answer in the other form of the page's callbacks (PassKeyCreateActions; nothing hands it in). */
    interface Actions {
        fun onPasskeyDeclined()
        fun onPasskeyAccepted()
        fun onRetry()
    }

    class Factory(
        private val application: Application,
        private val isPasskeyEnabled: Boolean,
        @Suppress("UNUSED_PARAMETER") journey: Any?,
        private val listener: Listener
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            PassKeyCreateViewModel(application, isPasskeyEnabled, listener) as T
    }
}
