/*
 * Binds the tax breakdown expand button row to a PaymentBreakdownItemViewModel. The binding is
 * created once in init, and each bind sets the view model and its lifecycle owner. Models of any
 * other ViewStateOwner type are ignored.
 */
package com.jallenex.mobile.ndc.paymentbreakdown

import android.view.View
import androidx.databinding.DataBindingUtil
import com.jallenex.mobile.module.ndcBooking.viewModel.common.ViewStateOwner
import com.jallenex.mobile.module.ndcBooking.viewModel.paymentBreakdownItem.PaymentBreakdownItemViewModel
import com.jallenex.mobile.ndc.divider.NdcItemViewHolder
import com.ixtafen.cxmobile.databinding.TaxBreakdownExpandButtonBinding

class PaymentBreakdownHolder(itemView: View) : NdcItemViewHolder(itemView) {

    private var mBinding: TaxBreakdownExpandButtonBinding? = null

    init {
        mBinding = DataBindingUtil.bind(itemView)
    }

    override fun <T : ViewStateOwner> bind(itemViewModel: T) {
        if (itemViewModel is PaymentBreakdownItemViewModel) {
            mBinding?.setViewModel(itemViewModel)
            mBinding?.lifecycleOwner = itemViewModel.lifecycleOwner
        }
    }
}
