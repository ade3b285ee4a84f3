/*
 * Holds a checkbox row whose data-binding object is created once per holder and then given each
 * item's view model on bind.
 */
package com.jallenex.mobile.payment.viewholder

import android.view.View
import androidx.databinding.DataBindingUtil
import com.jallenex.mobile.payment.databinding.PaymentLayoutCheckboxItemBinding
import com.jallenex.mobile.payment.viewModel.PaymentCheckboxItemViewModel
import com.jallenex.mobile.payment.viewModel.base.IBaseItemViewModel

class CheckboxViewHolder(itemView: View) : BaseViewHolder(itemView) {
    private var mBinding: PaymentLayoutCheckboxItemBinding? = null

    init {
        mBinding = DataBindingUtil.bind<PaymentLayoutCheckboxItemBinding>(itemView)
    }

    override fun <T : IBaseItemViewModel> bind(itemViewModel: T) {
        // Any other view model type is ignored, so the row keeps the previous item's data; setting
        // the lifecycle owner lets LiveData used in the layout refresh it.
        if (itemViewModel is PaymentCheckboxItemViewModel) {
            mBinding?.viewModel = itemViewModel
            mBinding?.lifecycleOwner = itemViewModel.lifecycleOwner
        }
    }
}
