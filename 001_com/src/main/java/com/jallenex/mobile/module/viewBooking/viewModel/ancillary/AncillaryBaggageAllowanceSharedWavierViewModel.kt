/*
 * Fills a baggage allowance shared-waiver list item for one passenger. At construction it copies
 * three values into LiveData: the caller's total baggage text, the passenger's display name, and
 * the tier card resource that AncillaryUiUtils.getTierCardRes returns for the passenger's
 * tierCode. Nothing in this class changes these values afterward.
 */
package com.jallenex.mobile.module.viewBooking.viewModel.ancillary

import android.app.Application

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.ixtafen.cxmobile.R
import com.jallenex.mobile.module.common.viewModel.BasePageItemViewModel
import com.jallenex.mobile.module.viewBooking.dataModel.MmbAncPassenger
import com.jallenex.mobile.module.viewBooking.util.AncillaryUiUtils

class AncillaryBaggageAllowanceSharedWavierViewModel(
    application: Application,
    lifecycleOwner: LifecycleOwner,
    pax: MmbAncPassenger,
    displayTotalBaggage: String?
) : BasePageItemViewModel(application, layoutId, lifecycleOwner), LifecycleObserver {

    companion object{
        const val layoutId = R.layout.item_ancillary_baggage_allowance_shared_wavier
    }

    val totalBaggage = MutableLiveData("")
    val displayPaxName = MutableLiveData("")
    val mpoCardRes = MutableLiveData(0)

    init {
        // displayTotalBaggage is nullable, so this can replace the empty-string initial value with
        // null.
        totalBaggage.value = displayTotalBaggage
        this.displayPaxName.value = pax.displayName
        this.mpoCardRes.value = AncillaryUiUtils.getTierCardRes(pax.tierCode)
    }
}
