/*
 * Notice row with no data of its own. Apart from the lifecycle owner it keeps, it only reports its
 * layout, which is used both as the layout id and as the position.
 */
package com.jallenex.mobile.module.ndcBooking.viewModel.pageItem

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ixtafen.cxmobile.R

/**
 * The flight summary's notice on optional service charges (layout_ndc_flight_summary_us_service_charge);
 * its text comes from the layout.
 */
class NdcFlightSummaryUSServiceChargeViewModel(application: Application) : AndroidViewModel(application),
    INdcBasePageItemViewModel, PageItemPosition, LifecycleObserver {
    var lifecycleOwner: LifecycleOwner? = null

    override fun getLayoutID(): Int = R.layout.layout_ndc_flight_summary_us_service_charge

    /**
     * Same value as the layout id, as in the other flight summary rows.
     */
    override fun getPosition(): Int = getLayoutID()

    override fun bindLifeCycleOwner(owner: LifecycleOwner) {
        lifecycleOwner = owner
    }
}
