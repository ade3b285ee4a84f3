package com.jallenex.mobile.module.ndcBooking.model.common

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/**
 * One fare condition row (layout_ndc_fare_conditions_item): its icon, title, description and info
 * image, and whether the refund line and the row itself show.
 */
class NdcBindableItemViewModel(application: Application, var lifecycleOwner: LifecycleOwner?) :
    AndroidViewModel(application) {
    val title: MutableLiveData<String> = MutableLiveData()
    val description: MutableLiveData<String> = MutableLiveData()
    val infoImage: MutableLiveData<String> = MutableLiveData()
    val icon: MutableLiveData<Int> = MutableLiveData()
    val showRefund: MutableLiveData<Boolean> = MutableLiveData(false)
    val visibleLiveData: MutableLiveData<Boolean> = MutableLiveData(true)
}
