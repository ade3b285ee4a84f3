package com.jallenex.cxmobile.lrp.viewmodel

import androidx.lifecycle.MutableLiveData
import v5.AccountInfo

/** What a check of one field found: whether the input passes, and the message its field shows when not. */
data class ValidationResult(val isMatch: Boolean, val errorMessage: String = "")

/**
 * A step of the forgot-membership-number journey: the journey it is attached to (whose account info
 * holds the member's family name and e-mail) and the date of birth the member gave, which the
 * journey's header copies.
 */
open class ForgotMembershipStepViewModel : LrpBaseViewModel() {
    private var flow: FlowActionViewModel? = null
    val dobLiveData = MutableLiveData<String>()

    fun attachFlow(flowActionViewModel: FlowActionViewModel) {
        flow = flowActionViewModel
    }

    /** The journey's account info (null before the step is attached). */
    val accountInfo: AccountInfo? get() = flow?.accountInfo
}
