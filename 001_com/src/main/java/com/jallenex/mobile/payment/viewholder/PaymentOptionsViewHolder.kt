/*
 * Binds a payment option item through data binding and leaves icon loading to the view model,
 * which is handed the option's image view. Items of any other view model type are ignored.
 */
package com.jallenex.mobile.payment.viewholder

import android.view.View
import androidx.databinding.DataBindingUtil
import com.jallenex.mobile.payment.databinding.PaymentLayoutOptionsItemBinding
import com.jallenex.mobile.payment.viewModel.PaymentOptionItemViewModel
import com.jallenex.mobile.payment.viewModel.base.IBaseItemViewModel
import com.jallenex.mobile.uicomponent.utility.CommonUtils

class PaymentOptionsViewHolder(itemView: View) : BaseViewHolder(itemView) {

    private var mBinding: PaymentLayoutOptionsItemBinding? = DataBindingUtil.bind(itemView)
    private var widthOfImg = CommonUtils.dp2px(itemView.context, 108f)
    private var heightOfImg = CommonUtils.dp2px(itemView.context, 48f)

    override fun <T : IBaseItemViewModel> bind(itemViewModel: T) {

        if (itemViewModel is PaymentOptionItemViewModel) {

            mBinding?.viewModel = itemViewModel
            mBinding?.lifecycleOwner = itemViewModel.lifecycleOwner

            // If binding failed, the image view here is null and is passed on as null.
            itemViewModel.loadPaymentOptionIcon(mBinding?.ivPaymentOption)
        }
    }
}
