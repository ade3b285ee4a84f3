/*
 * Binds the flight-summary earning-points row by setting the view model on the binding created in
 * init. It also attaches the row's lifecycle owner, so layout expressions that observe
 * lifecycle-aware data follow that owner.
 */
package com.jallenex.mobile.module.ndcBooking.viewHolder.pageItem

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.INdcBasePageItemViewModel
import com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.NdcFlightSummaryEarningPointsViewModel
import com.ixtafen.cxmobile.databinding.NdcFlightSummaryEarningPointsBinding

class NdcFlightSummaryEarningPointsViewHolder(itemView: View) :
    NdcBasePageItemViewHolder(itemView) {
    private var mBinding: NdcFlightSummaryEarningPointsBinding? = null

    init {
        mBinding = DataBindingUtil.bind(itemView)
    }

    override fun <T : INdcBasePageItemViewModel> bind(
        itemViewModel: T,
        sharePool: RecyclerView.RecycledViewPool?
    ) {
        // Any other view model type is ignored, and the row keeps showing whatever it was last
        // bound to.
        if (itemViewModel is NdcFlightSummaryEarningPointsViewModel) {
            mBinding?.setViewModel(itemViewModel)
            mBinding?.lifecycleOwner = itemViewModel.lifecycleOwner
        }
    }
}
