/*
 * Binds the flight-summary fare-conditions row by setting its view model and lifecycle owner on a
 * binding made once when the holder is built. The shared pool argument is not used here.
 */
package com.jallenex.mobile.module.ndcBooking.viewHolder.pageItem

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.INdcBasePageItemViewModel
import com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.NdcFlightSummaryFareConditionsViewModel
import com.ixtafen.cxmobile.databinding.LayoutNdcFlightSummaryFareConditionsBinding

class NdcFlightSummaryFareConditionsViewHolder(itemView: View) : NdcBasePageItemViewHolder(itemView) {


    private var mBinding: LayoutNdcFlightSummaryFareConditionsBinding? = null

    init {
        mBinding = DataBindingUtil.bind(itemView)
    }

    override fun <T : INdcBasePageItemViewModel> bind(
        itemViewModel: T,
        sharePool: RecyclerView.RecycledViewPool?
    ) {
        // A mismatched view model type makes this call a no-op, so a recycled row keeps its
        // earlier content.
        if (itemViewModel is NdcFlightSummaryFareConditionsViewModel) {
            mBinding?.setViewModel(itemViewModel)
            mBinding?.lifecycleOwner = itemViewModel.lifecycleOwner
        }
    }
}
