package com.jallenex.cxmobile.lrp.viewmodel

import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jallenex.mobile.handlers.LocalizedStrings
import v5.AccountInfo

/**
 * The sign-up step that collects the member's e-mail address: a valid address goes into the
 * journey's account (and its sign-up data); an invalid one shows the field's error.
 */
class EmailAddressCollectedViewModel : ViewModel() {
    val email = MutableLiveData("")
    val emailValid = MutableLiveData(false)
    private var accountInfo: AccountInfo? = null
    private var signUp = true

    fun initialize(signUpFlag: Boolean?, info: AccountInfo?) {
        signUp = signUpFlag ?: true
        accountInfo = info
        onEmailChanged(info?.email.orEmpty())
    }

    fun onEmailChanged(text: String) {
        email.value = text
        val valid = Patterns.EMAIL_ADDRESS.matcher(text).matches()
        emailValid.value = valid
        if (valid) {
            accountInfo?.email = text
            if (signUp) accountInfo?.signUpData?.email = text
        }
    }

    /** The field's message: none for a valid address. */
    fun errorMessage(): String? = if (emailValid.value == true) null
        else LocalizedStrings.get(if (email.value.isNullOrEmpty()) "newSignUp.email.error.empty" else "newSignUp.email.error.invalid")
}
