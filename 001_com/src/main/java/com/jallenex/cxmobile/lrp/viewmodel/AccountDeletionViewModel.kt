package com.jallenex.cxmobile.lrp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The account-deletion screen: the step of the journey it shows (0: the first, which has no title). */
class AccountDeletionViewModel : ViewModel() {
    val stepIndex = MutableLiveData(0)
}
