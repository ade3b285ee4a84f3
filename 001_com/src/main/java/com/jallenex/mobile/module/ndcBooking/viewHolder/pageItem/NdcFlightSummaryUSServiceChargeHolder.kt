/*
 * Binds a US service charge row in the NDC flight summary page list to its view model through data
 * binding. The binding is created once per item view in init. Each bind call hands the binding the
 * view model and that model's lifecycle owner.
 */
package com.jallenex.mobile.module.ndcBooking.viewHolder.pageItem

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.NdcFlightSummaryUSServiceChargeViewModel
import com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.INdcBasePageItemViewModel
import com.ixtafen.cxmobile.databinding.NdcFlightSummaryUSServiceChargeBinding

class NdcFlightSummaryUSServiceChargeHolder(itemView: View): NdcBasePageItemViewHolder(itemView) {
    private var mBinding: NdcFlightSummaryUSServiceChargeBinding? = null

    init {
        mBinding = DataBindingUtil.bind(itemView)
    }

    override fun <T: INdcBasePageItemViewModel> bind(itemViewModel: T, pool : RecyclerView.RecycledViewPool?){
        // Any other model type is ignored, so the row keeps whatever it was last bound to.
        if (itemViewModel is NdcFlightSummaryUSServiceChargeViewModel) {
            mBinding?.let {
                it.setViewModel(itemViewModel)
                it.lifecycleOwner = itemViewModel.lifecycleOwner
            }
        }
    }
}
