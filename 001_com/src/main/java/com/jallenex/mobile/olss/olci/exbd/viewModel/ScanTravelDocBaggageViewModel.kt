/* The check-in baggage page's state: the bags the passenger means to check, and the progress of the baggage and no-baggage paths. */
package com.jallenex.mobile.olss.olci.exbd.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ScanTravelDocBaggageViewModel : ViewModel() {
    val intendedBaggageCount = MutableLiveData<String?>()
    val baggageProgress = MutableLiveData(false)
    val baggageDone = MutableLiveData(false)
    val noBaggageProgress = MutableLiveData(false)
    val noBaggageDone = MutableLiveData(false)

    /** Unconfirmed reading: one bag is meant until the passenger says otherwise. */
    fun loadData() {
        if (intendedBaggageCount.value == null) intendedBaggageCount.value = "1"
    }
}
