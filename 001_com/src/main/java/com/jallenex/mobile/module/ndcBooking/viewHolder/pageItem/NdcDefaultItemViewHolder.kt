/*
 * Binds a list row's data-binding layout to a generic bindable item view model and ignores any
 * other ViewStateOwner passed in.
 */
package com.jallenex.mobile.module.ndcBooking.viewHolder.pageItem

import android.view.View
import androidx.databinding.DataBindingUtil
import com.jallenex.mobile.module.ndcBooking.model.common.NdcBindableItemViewModel
import com.jallenex.mobile.ndc.divider.NdcItemViewHolder
import com.jallenex.mobile.module.ndcBooking.viewModel.common.ViewStateOwner
import com.ixtafen.cxmobile.databinding.NdcFareConditionsBinding2

class NdcDefaultItemViewHolder(itemView: View) : NdcItemViewHolder(itemView) {

    private var mBinding: NdcFareConditionsBinding2? = null

    init {
        // The binding is created once per holder and reused on every rebind. It is nullable, so
        // each later use goes through a safe call.
        mBinding = DataBindingUtil.bind(itemView)
    }

    override fun <T : ViewStateOwner> bind(itemViewModel: T) {
        if (itemViewModel is NdcBindableItemViewModel) {
            mBinding?.setViewModel(itemViewModel)
            mBinding?.lifecycleOwner = itemViewModel.lifecycleOwner
        }
    }
}
