/*
 * Binds one row of the payment breakdown list and picks its layout binding from the view model's
 * itemType: detail line, sub total, pax total or booking total. Each branch creates the binding
 * for that layout at bind time and sets the view model and lifecycle owner. It then asks the view
 * model to auto-size the amount views and, for detail lines, the description text. The item view
 * must have been inflated from the layout that matches the item type, because each branch binds it
 * as that layout's binding class.
 */
package com.jallenex.mobile.ndc.paymentbreakdown

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.jallenex.mobile.module.ndcBooking.viewModel.common.INdcBaseListItemViewModel
import com.jallenex.mobile.module.ndcBooking.viewModel.paymentBreakdownItem.NdcPaymentBreakdownFareItemViewModel
import com.jallenex.mobile.ndc.divider.NdcBaseListItemViewHolder
import com.jallenex.mobile.uicomponent.CustomTextView
import com.ixtafen.cxmobile.databinding.NdcPaymentBreakdownBookingTotalBinding
import com.ixtafen.cxmobile.databinding.NdcPaymentBreakdownFareItemBinding2
import com.ixtafen.cxmobile.databinding.NdcPaymentBreakdownPaxTotalBinding
import com.ixtafen.cxmobile.databinding.NdcPaymentBreakdownSubTotalBinding

class PaymentBreakdownFareItemHolder(itemView: View) : NdcBaseListItemViewHolder(itemView) {

    /**
     * No binding is cached in a field. DataBindingUtil.bind is called on every bind, for the
     * layout chosen by the current item type.
     */
    override fun <T : INdcBaseListItemViewModel> bind(itemViewModel: T) {
        // Other model types are ignored, and the view is left unbound.
        if (itemViewModel is NdcPaymentBreakdownFareItemViewModel) {
            when (itemViewModel.itemType) {
                NdcPaymentBreakdownFareItemViewModel.FareItemType.DETAIL_BREAKDOWN -> {
                    val itemBinding =
                        DataBindingUtil.bind<NdcPaymentBreakdownFareItemBinding2>(itemView)
                    itemBinding?.setViewModel(itemViewModel)
                    itemBinding?.lifecycleOwner = itemViewModel.lifecycleOwner
                    bindAmountViews(itemViewModel, itemBinding?.tvAmount)
                    bindTextView(itemViewModel, itemBinding?.tvDetails)
                }
                NdcPaymentBreakdownFareItemViewModel.FareItemType.SUB_TOTAL -> {
                    val subTotalBinding =
                        DataBindingUtil.bind<NdcPaymentBreakdownSubTotalBinding>(itemView)
                    subTotalBinding?.setViewModel(itemViewModel)
                    subTotalBinding?.lifecycleOwner = itemViewModel.lifecycleOwner
                    bindAmountViews(itemViewModel, subTotalBinding?.tvSubTotalAmount)
                }
                NdcPaymentBreakdownFareItemViewModel.FareItemType.PAX_TOTAL -> {
                    val totalBinding =
                        DataBindingUtil.bind<NdcPaymentBreakdownPaxTotalBinding>(itemView)
                    totalBinding?.setViewModel(itemViewModel)
                    totalBinding?.lifecycleOwner = itemViewModel.lifecycleOwner
                    // Only the pax total passes a second view, for the per-pax amount. The other
                    // branches leave priceIndividual at its null default.
                    bindAmountViews(itemViewModel, totalBinding?.tvPaxTotalAmount, totalBinding?.tvPerPaxAmount)
                }
                NdcPaymentBreakdownFareItemViewModel.FareItemType.BOOKING_TOTAL -> {
                    val totalBinding =
                        DataBindingUtil.bind<NdcPaymentBreakdownBookingTotalBinding>(itemView)
                    totalBinding?.setViewModel(itemViewModel)
                    totalBinding?.lifecycleOwner = itemViewModel.lifecycleOwner
                    bindAmountViews(itemViewModel, totalBinding?.tvBookingTotalAmount)
                }
            }
        }
    }

    /**
     * The sizing rules live in the view model. A null view from a missing binding is passed on
     * unchanged.
     */
    private fun bindTextView(itemViewModel: NdcPaymentBreakdownFareItemViewModel, textView: CustomTextView?) {
        itemViewModel.setupTitleTextAutoSize(textView)
    }

    private fun bindAmountViews(itemViewModel: NdcPaymentBreakdownFareItemViewModel, priceTotal: TextView?, priceIndividual: TextView? = null) {
        itemViewModel.setupPriceTextAutoSize(priceTotal, priceIndividual)
    }

}
