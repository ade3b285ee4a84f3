package com.jallenex.mobile.module.ndcBooking.viewModel.pageItem

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ixtafen.cxmobile.R

/**
 * One journey of the booking confirmation page; the view holder reads the flights of the created
 * order for the outbound (departure) or the return journey.
 */
class NdcConfirmationPageFlightInfoViewModel(application: Application, val isDepartureFlight: Boolean) :
    AndroidViewModel(application), INdcBasePageItemViewModel, PageItemPosition, LifecycleObserver {

    companion object {
        const val layoutId = R.layout.layout_ndc_confirmation_flight_info
    }

    var lifecycleOwner: LifecycleOwner? = null

    // The return journey joins the outbound card below it, so only the outbound one is spaced.
    fun hasTopMargin(): Boolean = isDepartureFlight

    override fun getLayoutID(): Int = layoutId

    override fun getPosition(): Int = layoutId

    override fun bindLifeCycleOwner(owner: LifecycleOwner) {
        lifecycleOwner = owner
    }
}
