package com.jallenex.cxmobile.lrp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jallenex.cxmobile.lrp.fragment.signIn.SignInMethodHolder.SignInMethod

/** The sign-in screen's methods (phone, e-mail, membership number, username when enabled) and the one shown. */
class SignInFragmentViewModel : ViewModel() {
    private val selectedSignInMethod = MutableLiveData(SignInMethod.PHONE_NUMBER)
    private val usernameEnabled = MutableLiveData(false)

    fun getSelectedSignInMethod(): MutableLiveData<SignInMethod> = selectedSignInMethod
    fun getUsernameEnabled(): LiveData<Boolean> = usernameEnabled

    /** In the order the screen lays out their inputs. */
    fun getSignInMethods(): List<SignInMethod> =
        listOf(SignInMethod.PHONE_NUMBER, SignInMethod.EMAIL, SignInMethod.MEMBERSHIP) +
            if (usernameEnabled.value == true) listOf(SignInMethod.USERNAME) else emptyList()
}
