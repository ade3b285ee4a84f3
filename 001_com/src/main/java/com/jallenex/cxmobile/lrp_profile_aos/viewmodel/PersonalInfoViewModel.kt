package com.jallenex.cxmobile.lrp_profile_aos.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The personal information pages' state: whether the member's e-mail and mobile number are verified. */
class PersonalInfoViewModel : ViewModel() {
    val mobileEmailState = MutableStateFlow(MobileEmailState())
}

data class MobileEmailState(
    val emailVerified: Boolean = false,
    val verificationCodeSent: Boolean = false,
    val mobileNumberVerified: Boolean = false,
)
