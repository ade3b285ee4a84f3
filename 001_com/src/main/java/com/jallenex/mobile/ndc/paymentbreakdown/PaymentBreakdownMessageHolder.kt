/*
 * Binds a payment breakdown message row. The layout binding receives the view model and lifecycle
 * owner, then an HtmlHyperlinkHandler renders the message's current value into
 * ctvPaymentBreakdownMessage.
 */
package com.jallenex.mobile.ndc.paymentbreakdown

import android.view.View
import androidx.databinding.DataBindingUtil
import com.jallenex.mobile.handlers.HtmlHyperlinkHandler
import com.jallenex.mobile.module.ndcBooking.viewModel.common.INdcBaseListItemViewModel
import com.jallenex.mobile.module.ndcBooking.viewModel.paymentBreakdownItem.PaymentBreakdownMessageItemViewModel
import com.jallenex.mobile.ndc.divider.NdcBaseListItemViewHolder
import com.ixtafen.cxmobile.databinding.PaymentBreakdownItemBinding2

/**
 * Models other than PaymentBreakdownMessageItemViewModel are ignored.
 */
class PaymentBreakdownMessageHolder(itemView: View) : NdcBaseListItemViewHolder(itemView) {

    private var mBinding: PaymentBreakdownItemBinding2? = null

    init {
        mBinding = DataBindingUtil.bind(itemView)
    }

    override fun <T : INdcBaseListItemViewModel> bind(itemViewModel: T) {
        if (itemViewModel is PaymentBreakdownMessageItemViewModel) {
            mBinding?.setViewModel(itemViewModel)
            mBinding?.lifecycleOwner = itemViewModel.lifecycleOwner
            // The cast accepts null but throws ClassCastException if message holds a
            // non-String value.
            val htmlHyperlinkHandler = HtmlHyperlinkHandler(mBinding?.ctvPaymentBreakdownMessage, itemViewModel.message.value as String?)
            // A new handler is built and rendered on each bind, using the message value read at
            // that moment. Later changes to message are not re-rendered by this holder.
            htmlHyperlinkHandler.render()
        }
    }
}
