/*
 * A price row holder that runs the base bind first, so the view model is already in the layout.
 * Then it uses priceViewType to pick which generated binding to expect. For each handled type, a
 * tap on the root view goes to the view model's priceActionListener. The flight summary and
 * ancillary confirmation totals also let the view model auto-size the amount text. Any other price
 * view type, or any other view model, gets only the base binding.
 */
package com.jallenex.mobile.pageitem.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jallenex.mobile.module.common.viewModel.BasePageItemViewModel
import com.jallenex.mobile.module.common.viewModel.PagePriceViewModel
import com.ixtafen.cxmobile.databinding.NdcPagePriceBinding
import com.ixtafen.cxmobile.databinding.TotalPriceBinding
import org.jetbrains.anko.sdk27.coroutines.onClick

class PagePriceViewHolder(itemView: View) : BaseItemViewHolder(itemView) {
    override fun <T : BasePageItemViewModel> bind(itemViewModel: T, sharePool: RecyclerView.RecycledViewPool?) {
        super.bind(itemViewModel, sharePool)
        // If the item is not a PagePriceViewModel, it keeps only the base binding.
        if (itemViewModel is PagePriceViewModel) {
            when (itemViewModel.priceViewType) {
                PagePriceViewModel.PriceViewType.NDC_CONFIRMATION_TOTAL_PRICE -> {
                    (getBinding() as? NdcPagePriceBinding)?.apply {
                        root.onClick {
                            // If priceActionListener is null, the tap does nothing.
                            itemViewModel.priceActionListener?.onPriceAction()
                        }
                    }
                }
                PagePriceViewModel.PriceViewType.NDC_FLIGHT_SUMMARY_TOTAL_PRICE,
                PagePriceViewModel.PriceViewType.ANCILLARY_CONFIRMATION_TOTAL_PRICE -> {
                    (getBinding() as? TotalPriceBinding)?.apply {
                        root.onClick {
                            itemViewModel.priceActionListener?.onPriceAction()
                        }
                        // The auto-size step only runs when the binding is a TotalPriceBinding.
                        setupPriceTextAutoSize(itemViewModel, tvCurrencyAndAmount)
                    }
                }
                else -> {
                }
            }
        }
    }

    private fun setupPriceTextAutoSize(itemViewModel: PagePriceViewModel, amountTv: TextView) {
        // The view model does the sizing on the given TextView.
        itemViewModel.setupPriceTextAutoSize(amountTv)
    }
}
