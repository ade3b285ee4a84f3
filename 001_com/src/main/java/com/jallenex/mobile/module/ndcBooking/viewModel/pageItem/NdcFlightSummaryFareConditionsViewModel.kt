/*
 * Fare conditions row of the flight summary. The page puts a click listener into
 * linkClickListener, and the row reports its layout id both as its layout and as its position.
 */
package com.jallenex.mobile.module.ndcBooking.viewModel.pageItem

import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.ixtafen.cxmobile.R

/**
 * The flight summary's fare conditions link (layout_ndc_flight_summary_fare_conditions); the page
 * sets what a tap on the link does.
 */
class NdcFlightSummaryFareConditionsViewModel(application: Application) : AndroidViewModel(application),
    INdcBasePageItemViewModel, PageItemPosition, LifecycleObserver {
    var lifecycleOwner: LifecycleOwner? = null
    /**
     * Starts with no value until the page posts a listener into it.
     */
    val linkClickListener = MutableLiveData<View.OnClickListener>()

    override fun getLayoutID(): Int = R.layout.layout_ndc_flight_summary_fare_conditions

    override fun getPosition(): Int = getLayoutID()

    override fun bindLifeCycleOwner(owner: LifecycleOwner) {
        lifecycleOwner = owner
    }
}
