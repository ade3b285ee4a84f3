package com.jallenex.mobile.module.ndcBooking.model.common

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.ixtafen.cxmobile.R
import com.jallenex.mobile.module.ndcBooking.viewModel.common.INdcBaseListItemViewModel

/**
 * One fare condition row (layout_ndc_fare_conditions_item): its icon, title, description and info
 * image, and whether the refund line and the row itself show; [showDetail] marks the rows whose
 * condition has details (upgrade, miles).
 */
class NdcBindableItemViewModel(application: Application, override var lifecycleOwner: LifecycleOwner?) :
    AndroidViewModel(application), INdcBaseListItemViewModel {
    val title: MutableLiveData<String> = MutableLiveData()
    val description: MutableLiveData<String> = MutableLiveData()
    val infoImage: MutableLiveData<String> = MutableLiveData()
    val icon: MutableLiveData<Int> = MutableLiveData()
    val showRefund: MutableLiveData<Boolean> = MutableLiveData(false)
    val visibleLiveData: MutableLiveData<Boolean> = MutableLiveData(true)
    val showDetail: MutableLiveData<Boolean> = MutableLiveData(false)
    override var itemPosition: Int = -1
    override var isItemVisible: MutableLiveData<Boolean> = visibleLiveData
    override fun getLayoutID(): Int = R.layout.layout_ndc_fare_conditions_item
}
