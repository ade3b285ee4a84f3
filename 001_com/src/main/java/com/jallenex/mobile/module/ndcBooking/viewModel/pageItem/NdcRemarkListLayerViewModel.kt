package com.jallenex.mobile.module.ndcBooking.viewModel.pageItem

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

/**
 * The remark lines under a flight card, e.g. the flights of a journey flown in a cabin other than
 * the one searched for. Setting remarks of a type replaces the lines shown; none hides the layer.
 */
class NdcRemarkListLayerViewModel(application: Application) : AndroidViewModel(application) {
    enum class RemarkType {
        NDC_CABIN_DIFFERENCE
    }

    val remarkList = MutableLiveData<List<String>>(emptyList())

    fun setRemarks(type: RemarkType, remarks: List<String>?) {
        remarkList.value = when (type) {
            RemarkType.NDC_CABIN_DIFFERENCE -> remarks.orEmpty()
        }
    }
}
