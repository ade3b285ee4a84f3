/*
 * Binds a pax summary row to an NdcSummaryItemViewModel through its data binding, which is created
 * once per view in init. Each bind sets the view model and its lifecycle owner. Models of any
 * other ViewStateOwner type leave the row unchanged.
 */
package com.jallenex.mobile.ndcBooking.holder.common

import android.view.View
import androidx.databinding.DataBindingUtil
import com.jallenex.mobile.module.ndcBooking.viewModel.common.ViewStateOwner
import com.jallenex.mobile.ndc.divider.NdcItemViewHolder
import com.jallenex.mobile.ndc.flightsummary.pax.item.NdcSummaryItemViewModel
import com.ixtafen.cxmobile.databinding.NdcPaxItemBinding

class CommonItemHolder(itemView: View) : NdcItemViewHolder(itemView) {

    private var mBinding: NdcPaxItemBinding? = null

    init {
        mBinding = DataBindingUtil.bind(itemView)
    }

    override fun <T : ViewStateOwner> bind(itemViewModel: T) {
        if (itemViewModel is NdcSummaryItemViewModel) {
            mBinding?.viewModel = itemViewModel
            mBinding?.lifecycleOwner = itemViewModel.lifecycleOwner
        }
    }
}
