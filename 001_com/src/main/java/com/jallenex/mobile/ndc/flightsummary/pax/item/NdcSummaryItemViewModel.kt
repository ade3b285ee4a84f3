package com.jallenex.mobile.ndc.flightsummary.pax.item

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.ixtafen.cxmobile.R
import com.jallenex.mobile.module.ndcBooking.viewModel.common.ViewStateOwner

/**
 * A passenger row of the NDC summary (layout_ndc_pax_item): the adult's name, the infant travelling
 * on their lap (its row shows only while [infantVisible] is true), and the dotted line below, hidden
 * on the last row.
 */
class NdcSummaryItemViewModel(application: Application, private val owner: LifecycleOwner?) :
    AndroidViewModel(application), ViewStateOwner {
    val adultName: MediatorLiveData<String> = MediatorLiveData()
    val infantName: MediatorLiveData<String> = MediatorLiveData()
    val infantVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    val dotLineHidden: MutableLiveData<Boolean> = MutableLiveData(false)
    private val loadingState: MutableLiveData<Boolean> = MutableLiveData(false)
    private var itemPosition = -1

    override fun getLoading(): MutableLiveData<Boolean> = loadingState
    override fun getLifecycleOwner(): LifecycleOwner? = owner
    override fun getPosition(): Int = itemPosition
    override fun setPosition(position: Int) {
        itemPosition = position
    }
    override fun getLayoutId(): Int = R.layout.layout_ndc_pax_item
}
