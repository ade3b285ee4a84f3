package com.jallenex.cxmobile.lrp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jallenex.cxmobile.lrp.fragment.signIn.SignInMethodHolder.MobileSignInTab
import com.jallenex.cxmobile.lrp.fragment.signIn.SignInMethodHolder.UnverifiedSignInMethod

/**
 * The mobile sign-in screen's state: whether it shows the mobile tabs (password, one-time code) or
 * the unverified member's methods (membership number, username), the one chosen, and whether the
 * one-time-code button shows and a code is asked for.
 */
class SignInViewModel : ViewModel() {
    val isMobileTab = MutableLiveData(false)
    val otpButtonVisible = MutableLiveData(false)
    val mobileTab = MutableLiveData<MobileSignInTab>()
    val unverifiedMethod = MutableLiveData<UnverifiedSignInMethod>()
    val requestOtp = MutableLiveData(false)

    /** Nothing chosen and no code asked for. */
    fun resetState() {
        otpButtonVisible.value = false
        requestOtp.value = false
    }
}
