package com.jallenex.cxmobile.lrp.viewmodel

import androidx.lifecycle.MutableLiveData

/** The one-time code of a journey: requested for the number the journey holds, then verified on the OTP step. */
class OtpViewModel2 : LrpBaseViewModel() {
    /** How many codes were asked for this journey. */
    val otpRequests = MutableLiveData(0)
    private var navigatingBack = false

    fun requestOtp() { otpRequests.value = (otpRequests.value ?: 0) + 1 }

    /** Set when the member leaves the OTP step backwards: the number they gave is to be entered again. */
    fun setNavigatingBack(back: Boolean) { navigatingBack = back }

    fun shouldClearMobileNumber(): Boolean = navigatingBack.also { navigatingBack = false }
}
