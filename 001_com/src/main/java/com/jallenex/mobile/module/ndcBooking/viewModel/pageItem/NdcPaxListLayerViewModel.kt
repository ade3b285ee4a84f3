/*
 * Passenger list row of an NDC page. The page fills itemViewModelList, and NdcPaxListLayer hands
 * that list to its adapter when it is given this view model.
 */
package com.jallenex.mobile.module.ndcBooking.viewModel.pageItem

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ixtafen.cxmobile.R
import com.jallenex.mobile.module.ndcBooking.viewModel.common.INdcBaseListItemViewModel

/**
 * The passenger list of an NDC page (layout_ndc_pax_list_layer): its rows are shown by NdcPaxListLayer.
 */
class NdcPaxListLayerViewModel(application: Application) : AndroidViewModel(application),
    INdcBasePageItemViewModel, LifecycleObserver {
    var lifecycleOwner: LifecycleOwner? = null
    /**
     * Reassigning this var after NdcPaxListLayer.setViewModel leaves the adapter with the list it
     * was given.
     */
    var itemViewModelList: MutableList<INdcBaseListItemViewModel> = mutableListOf()

    override fun getLayoutID(): Int = R.layout.layout_ndc_pax_list_layer

    override fun bindLifeCycleOwner(owner: LifecycleOwner) {
        lifecycleOwner = owner
    }
}
