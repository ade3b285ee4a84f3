/*
 * Binds the payment method page item, whose layout holds a nested list of payment options. Bind
 * gives the view model to the binding and sets up the inner list the same way as the other nested
 * page items. It then attaches the model's recyclerViewModel to that list, and only after that
 * feeds the list the payment options from CentralPaymentPlatform.
 */
package com.jallenex.mobile.module.ndcBooking.viewHolder.pageItem

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.NdcPaymentMethodViewModel
import com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.INdcBasePageItemViewModel
import com.jallenex.mobile.payment.service.CentralPaymentPlatform
import com.ixtafen.cxmobile.databinding.NdcPaymentMethodBinding

class NdcPaymentMethodHolder(itemView: View): NdcBasePageItemViewHolder(itemView) {

    private var mBinding: NdcPaymentMethodBinding? = null

    init {
        mBinding = DataBindingUtil.bind(itemView)
    }

    override fun <T: INdcBasePageItemViewModel> bind(itemViewModel: T, pool : RecyclerView.RecycledViewPool?){
        if (itemViewModel is NdcPaymentMethodViewModel) {
            mBinding?.let {
                it.setViewModel(itemViewModel)
                it.lifecycleOwner = itemViewModel.lifecycleOwner
            }
            val paymentMethodLayout = mBinding?.pmlPaymentMethodLayout
            paymentMethodLayout?.let {
                it.isNestedScrollingEnabled = false
                it.isFocusable = false
            }
            // Without a pool, the inner list keeps its own instead of sharing the outer one.
            pool?.apply {
                paymentMethodLayout?.setRecycledViewPool(pool)
            }
            paymentMethodLayout?.itemAnimator = null
            paymentMethodLayout?.setViewModel(itemViewModel.recyclerViewModel)

            // When getPaymentOptions returns null, nothing is applied, and the list keeps whatever
            // data its model already holds.
            CentralPaymentPlatform.getPaymentOptions()?.let { paymentInfo ->
                itemViewModel.recyclerViewModel.applyData2View(paymentInfo)
            }
        }
    }

}
