/*
 * Earning points row of the flight summary. It stays hidden until applyNdcOfferPriceData sees an
 * offer with at least one segment. The page fills the two click listener holders that the info
 * icon and the link bind to.
 */
package com.jallenex.mobile.module.ndcBooking.viewModel.pageItem

import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.jallenex.cxmobile.cxservicendc.dataModel.offerPrice.response.NdcOfferPriceResponseModel
import com.ixtafen.cxmobile.R

/**
 * The flight summary's earning points section (layout_ndc_flight_summary_earning_points): shown
 * once an offer with flights is priced; the page sets what its info icon and link do.
 */
class NdcFlightSummaryEarningPointsViewModel(application: Application) : AndroidViewModel(application),
    INdcBasePageItemViewModel, PageItemPosition, LifecycleObserver {
    var lifecycleOwner: LifecycleOwner? = null
    val infoClickListener = MutableLiveData<View.OnClickListener>()
    val linkClickListener = MutableLiveData<View.OnClickListener>()
    /**
     * Starts false, so the section stays hidden before any offer is applied.
     */
    val isVisible = MutableLiveData(false)

    fun applyNdcOfferPriceData(offerPrice: NdcOfferPriceResponseModel) {
        // Recomputed on each call, so an offer with no segments hides the section again.
        isVisible.value = offerPrice.segments.isNotEmpty()
    }

    override fun getLayoutID(): Int = R.layout.layout_ndc_flight_summary_earning_points

    override fun getPosition(): Int = getLayoutID()

    override fun bindLifeCycleOwner(owner: LifecycleOwner) {
        lifecycleOwner = owner
    }
}
