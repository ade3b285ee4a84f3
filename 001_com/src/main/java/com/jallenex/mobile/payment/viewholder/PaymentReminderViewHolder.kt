/*
 * Binds a reminder item through data binding and makes its flContainer follow the item's isLoading
 * LiveData. Each holder keeps a single observer. Before a new item is observed, that observer is
 * removed from the LiveData it was attached to, so a recycled holder stops reacting to an old
 * item.
 */
package com.jallenex.mobile.payment.viewholder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.jallenex.mobile.payment.databinding.PaymentLayoutReminderItemBinding
import com.jallenex.mobile.payment.viewModel.PaymentReminderItemViewModel
import com.jallenex.mobile.payment.viewModel.base.IBaseItemViewModel

class PaymentReminderViewHolder(itemView: View) : BaseViewHolder(itemView) {

    private var mBinding: PaymentLayoutReminderItemBinding? = DataBindingUtil.bind(itemView)
    private var mVisibleObserver: Observer<Boolean>? = null
    private var mObservedVisible: LiveData<Boolean>? = null

    override fun <T : IBaseItemViewModel> bind(itemViewModel: T) {
        if (itemViewModel is PaymentReminderItemViewModel) {

            mBinding?.viewModel = itemViewModel
            mBinding?.lifecycleOwner = itemViewModel.lifecycleOwner

            // The container's visibility follows isLoading of the item bound last.
            mVisibleObserver?.let { mObservedVisible?.removeObserver(it) }
            mObservedVisible = itemViewModel.isLoading
            // Needs a non-null lifecycleOwner. The new observer is saved through also so that the
            // next bind can detach it.
            itemViewModel.isLoading.observe(itemViewModel.lifecycleOwner!!, Observer<Boolean> { isVisible ->
                mBinding?.flContainer?.let { updateLayoutVisibility(it, isVisible) }
            }.also { mVisibleObserver = it })
        }
    }
}
