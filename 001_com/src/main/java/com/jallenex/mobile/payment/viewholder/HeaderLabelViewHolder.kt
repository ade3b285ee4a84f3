/*
 * Holds a header label row; the binding is made once when the holder is created, and each bind
 * hands it the item's view model.
 */
package com.jallenex.mobile.payment.viewholder

import android.view.View
import androidx.databinding.DataBindingUtil
import com.jallenex.mobile.payment.databinding.PaymentLayoutHeaderLabelItemBinding
import com.jallenex.mobile.payment.viewModel.HeaderLabelViewModel
import com.jallenex.mobile.payment.viewModel.base.IBaseItemViewModel

class HeaderLabelViewHolder(itemView: View) : BaseViewHolder(itemView) {
    private var mBinding: PaymentLayoutHeaderLabelItemBinding? = null

    init {
        mBinding = DataBindingUtil.bind<PaymentLayoutHeaderLabelItemBinding>(itemView)
    }

    override fun <T : IBaseItemViewModel> bind(itemViewModel: T) {
        // Only a HeaderLabelViewModel is applied; for other types the binding stays as it was, and
        // the lifecycle owner keeps LiveData in the layout updating.
        if (itemViewModel is HeaderLabelViewModel) {
            mBinding?.viewModel = itemViewModel
            mBinding?.lifecycleOwner = itemViewModel.lifecycleOwner
        }
    }
}
