/*
 * Holds a divider row bound to its view model; on each bind it also watches the model's isLoading
 * LiveData and grows or collapses the divider container to match.
 */
package com.jallenex.mobile.payment.viewholder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.jallenex.mobile.payment.databinding.PaymentLayoutDividerItemBinding
import com.jallenex.mobile.payment.viewModel.PaymentDividerViewModel
import com.jallenex.mobile.payment.viewModel.base.IBaseItemViewModel

class PaymentDividerViewHolder(itemView: View) : BaseViewHolder(itemView) {
    private var mBinding: PaymentLayoutDividerItemBinding? = null

    init {
        mBinding = DataBindingUtil.bind<PaymentLayoutDividerItemBinding>(itemView)
    }

    override fun <T : IBaseItemViewModel> bind(itemViewModel: T) {
        if (itemViewModel is PaymentDividerViewModel) {
            mBinding?.viewModel = itemViewModel
            mBinding?.lifecycleOwner = itemViewModel.lifecycleOwner

            // lifecycleOwner must be non-null here, as !! throws otherwise; true shows the
            // container at wrap-content height and full width, false shrinks it to 0 by 0.
            itemViewModel.isLoading.observe(itemViewModel.lifecycleOwner!!, Observer { isVisible ->
                mBinding?.flDividerContainer?.run {
                    updateLayoutVisibility(this, isVisible)
                }
            })
        }
    }
}
