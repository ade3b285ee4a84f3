package com.jallenex.mobile.module.flightToken

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

/** An AAST entry page's state: whether the passenger may get a single token, and the reason shown when not. */
open class AASTEntryViewModel(application: Application) : AndroidViewModel(application) {
    val singleTokenEligible = MutableLiveData<Boolean>()
    val singleTokenIneligibleReason = MutableLiveData<String?>()
}
