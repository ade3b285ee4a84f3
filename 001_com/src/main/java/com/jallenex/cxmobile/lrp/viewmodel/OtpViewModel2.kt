package com.jallenex.cxmobile.lrp.viewmodel

import androidx.lifecycle.MutableLiveData

/** The screens name it OtpViewModel too: the one view model of a journey's one-time code. */
typealias OtpViewModel = OtpViewModel2

/** The one-time code of a journey: requested for the number the journey holds, then verified on the OTP step. */
class OtpViewModel2 : LrpBaseViewModel() {
    /** How many codes were asked for this journey. */
    val otpRequests = MutableLiveData(0)
    private var navigatingBack = false

    /** Whether the screen's header (the banner app bar) is collapsed or expanded; both false between. */
    val isCollapsed = MutableLiveData<Boolean>()
    val isExpanded = MutableLiveData<Boolean>()

    fun requestOtp() { otpRequests.value = (otpRequests.value ?: 0) + 1 }

    /** Set when the member leaves the OTP step backwards: the number they gave is to be entered again. */
    fun setNavigatingBack(back: Boolean) { navigatingBack = back }

    fun shouldClearMobileNumber(): Boolean = navigatingBack.also { navigatingBack = false }
}
