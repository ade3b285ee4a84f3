package com.jallenex.mobile.ndc.paymentbreakdown

import android.view.View
import androidx.databinding.DataBindingUtil
import com.jallenex.mobile.handlers.HtmlHyperlinkHandler
import com.jallenex.mobile.module.ndcBooking.viewModel.common.ViewStateOwner
import com.jallenex.mobile.module.ndcBooking.viewModel.paymentBreakdownItem.PaymentBreakdownItemViewModel2
import com.jallenex.mobile.ndc.divider.NdcItemViewHolder
import com.ixtafen.cxmobile.databinding.PaymentBreakdownItemBinding2

/**
 * Models other than PaymentBreakdownItemViewModel2 are ignored.
 */
class PaymentBreakdownMessageHolder(itemView: View) : NdcItemViewHolder(itemView) {

    private var mBinding: PaymentBreakdownItemBinding2? = null

    init {
        mBinding = DataBindingUtil.bind(itemView)
    }

    override fun <T : ViewStateOwner> bind(itemViewModel: T) {
        if (itemViewModel is PaymentBreakdownItemViewModel2) {
            mBinding?.setViewModel(itemViewModel)
            mBinding?.lifecycleOwner = itemViewModel.lifecycleOwner
            // The cast accepts null but throws ClassCastException if messageData holds a
            // non-String value.
            val htmlHyperlinkHandler = HtmlHyperlinkHandler(mBinding?.ctvPaymentBreakdownMessage, itemViewModel.messageData.value as String?)
            // Rendering runs on every bind, so a recycled row is rendered again with this item's
            // message.
            htmlHyperlinkHandler.render()
        }
    }
}
