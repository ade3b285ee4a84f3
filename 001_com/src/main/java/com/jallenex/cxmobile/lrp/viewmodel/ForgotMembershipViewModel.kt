package com.jallenex.cxmobile.lrp.viewmodel

import androidx.lifecycle.MutableLiveData

/** The forgot-membership-number screen's state: the step it shows (a SectionType ordinal, also the header pager's page). */
class ForgotMembershipViewModel : LrpBaseViewModel() {
    val currentStep = MutableLiveData(0)
}
