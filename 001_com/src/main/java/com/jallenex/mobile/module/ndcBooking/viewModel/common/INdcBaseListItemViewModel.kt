package com.jallenex.mobile.module.ndcBooking.viewModel.common

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/**
 * An item of an NDC list (the flight summary, payment breakdown and ancillary lists): the layout
 * it is shown with, its place in the list, whether it shows, and the lifecycle its bindings observe.
 */
interface INdcBaseListItemViewModel {
    var lifecycleOwner: LifecycleOwner?
    var itemPosition: Int
    var isItemVisible: MutableLiveData<Boolean>
    fun getLayoutID(): Int
}
