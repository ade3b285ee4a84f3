/*
 * Binds one of three total-price rows and picks the data-binding layout class from the view
 * model's price view type at each bind, instead of holding a binding field. The confirmation and
 * flight-summary totals bind the whole model and forward taps on the row to its price action
 * listener. The payment-summary total fills several included sub-layouts with their own item view
 * models. Price amounts are then auto-sized through private overloads that only delegate to each
 * model's own setupPriceTextAutoSize.
 */
package com.jallenex.mobile.module.ndcBooking.viewHolder.pageItem

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.INdcBasePageItemViewModel
import com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.NdcChargesItemViewModel
import com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.NdcPagePriceViewModel
import com.jallenex.mobile.module.ndcBooking.viewModel.paymentBreakdownItem.NdcPaymentBreakdownFareItemViewModel
import com.ixtafen.cxmobile.databinding.NdcPagePriceBinding2
import com.ixtafen.cxmobile.databinding.NdcPagePriceBinding3
import com.ixtafen.cxmobile.databinding.NdcPriceBinding
import org.jetbrains.anko.sdk27.coroutines.onClick

class NdcPagePriceViewHolder(itemView: View) : NdcBasePageItemViewHolder(itemView) {


    override fun <T : INdcBasePageItemViewModel> bind(
        itemViewModel: T,
        sharePool: RecyclerView.RecycledViewPool?
    ) {
        if (itemViewModel is NdcPagePriceViewModel) {

            val priceViewType = itemViewModel.priceViewType
            // The layout class looked up in each branch has to match the layout this row was
            // inflated with. For example, NDC_FLIGHT_SUMMARY_TOTAL_PRICE expects NdcPriceBinding
            // and auto-sizes its tvCurrencyAndAmount.
            when (priceViewType) {
                NdcPagePriceViewModel.PriceViewType.NDC_CONFIRMATION_TOTAL_PRICE -> {
                    val binding = DataBindingUtil.bind<NdcPagePriceBinding3>(itemView)
                    binding?.setViewModel(itemViewModel)
                    binding?.lifecycleOwner = itemViewModel.lifecycleOwner
                    binding?.run {
                        with(root) {
                            if (root != null) {
                                // coroutine click handler on the whole price row
                                root.onClick {
                                    // When no listener is set, the tap does nothing.
                                    itemViewModel.priceActionListener?.onAction()
                                }
                            }
                        }
                    }
                }
                NdcPagePriceViewModel.PriceViewType.NDC_FLIGHT_SUMMARY_TOTAL_PRICE -> {
                    val binding = DataBindingUtil.bind<NdcPriceBinding>(itemView)
                    // This is read before the model is set. It is null whenever the binding is
                    // null, and that null is passed on to auto-sizing.
                    val priceTextView = binding?.tvCurrencyAndAmount
                    binding?.setViewModel(itemViewModel)
                    binding?.lifecycleOwner = itemViewModel.lifecycleOwner
                    binding?.run {
                        with(root) {
                            if (root != null) {
                                root.onClick {
                                    itemViewModel.priceActionListener?.onAction()
                                }
                            }
                        }
                    }
                    setupPriceTextAutoSize(itemViewModel, priceTextView)
                }
                NdcPagePriceViewModel.PriceViewType.NDC_PAYMENT_SUMMARY_TOTAL_PRICE -> {
                    val binding = DataBindingUtil.bind<NdcPagePriceBinding2>(itemView)
                    binding?.run {
                        setViewModel(itemViewModel)
                        lifecycleOwner = itemViewModel.lifecycleOwner
                        // Each included sub-layout has its own binding, so it receives its own
                        // item view model from the page model rather than the parent one.
                        ndcPaymentSummaryHeader.viewModel = itemViewModel.mNdcHeaderTitleItem
                        ndcPaymentTotalItem.viewModel = itemViewModel.mBookingTotalAmountItem
                        airTransportationCharges.viewModel = itemViewModel.mAriTransportationCharges
                        otherChargesAndFee.viewModel = itemViewModel.mOtherChargesAndFee
                        taxBreakdownExpandButtonTitle.viewModel = itemViewModel.mExpandButtonItem

                        // Each call resolves to the overload that matches the item's declared
                        // type. The header and expand-button items get no auto-sizing.
                        setupPriceTextAutoSize(itemViewModel.mBookingTotalAmountItem, ndcPaymentTotalItem.tvBookingTotalAmount)
                        setupPriceTextAutoSize(itemViewModel.mAriTransportationCharges, airTransportationCharges.tvAmount)
                        setupPriceTextAutoSize(itemViewModel.mOtherChargesAndFee, otherChargesAndFee.tvAmount)
                    }
                }
                else -> {
                }
            }

        }
    }

    /**
     * Init the auto size of the price text
     */
    private fun setupPriceTextAutoSize(model: NdcPagePriceViewModel, priceTextView: TextView?) {
        // All three overloads only forward to the model, which keeps the when branches uniform
        // across model types. A null TextView is forwarded unchanged.
        model.setupPriceTextAutoSize(priceTextView)
    }

    private fun setupPriceTextAutoSize(
        model: NdcPaymentBreakdownFareItemViewModel,
        priceTextView: TextView?
    ) {
        model.setupPriceTextAutoSize(priceTextView)
    }

    private fun setupPriceTextAutoSize(
        model: NdcChargesItemViewModel,
        priceTextView: TextView?
    ) {
        model.setupPriceTextAutoSize(priceTextView)
    }

}
