package com.jallenex.cxmobile.lrp.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The transit passkey page: the member's answer to the offer goes to [Actions]; a created passkey
 * makes its success state (the page's isSuccess) true, and leaving the success page does nothing.
 */
class PassKeyTransitViewModel(application: Application, actions: Actions) :
    PassKeyPageViewModel(application, ActionsListener(actions)) {

    interface Actions {
        fun onPasskeyDeclined()
        fun onPasskeyAccepted()
    }

    private class ActionsListener(private val actions: Actions) : Listener {
        private val success = MutableLiveData(false)
        override fun onEnable() {
            success.value = true
            actions.onPasskeyAccepted()
        }
        override fun onDisable() = actions.onPasskeyDeclined()
        override fun onClose() {}
        override fun successState(): LiveData<Boolean> = success
    }

    class Factory(private val application: Application, private val actions: Actions) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = PassKeyTransitViewModel(application, actions) as T
    }
}
