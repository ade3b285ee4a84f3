/*
 * Binds a paid-ancillary item view model to a row's data-binding layout and sets up auto-sizing
 * for its price text. Any other view model type leaves the row unchanged.
 */
package com.jallenex.mobile.booking.viewholder

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.jallenex.mobile.module.ndcBooking.viewModel.common.ViewStateOwner
import com.jallenex.mobile.module.viewBooking.viewModel.ancillary.AncillaryPaymentPaidItemViewModel
import com.jallenex.mobile.ndc.divider.NdcItemViewHolder
import com.ixtafen.cxmobile.databinding.AncillaryPaidBinding

class AncillaryBaggageItemViewHolder(itemView: View) : NdcItemViewHolder(itemView) {

    /**
     * Null when the item view is not the root of a data-binding layout, and then bind does
     * nothing.
     */
    private var mBinding: AncillaryPaidBinding? = DataBindingUtil.bind(itemView)

    override fun <T : ViewStateOwner> bind(itemViewModel: T) {
        if (itemViewModel is AncillaryPaymentPaidItemViewModel) {
            mBinding?.let { binding ->
                binding.viewModel = itemViewModel
                // Uses the item's own lifecycle owner, so the row's bound LiveData follows that
                // owner, not the list.
                binding.lifecycleOwner = itemViewModel.lifecycleOwner
                bindAmount(itemViewModel,binding.tvAmount)
            }
        }
    }

    /**
     * The view model itself sets how the price text auto-sizes.
     */
    private fun bindAmount(viewModel: AncillaryPaymentPaidItemViewModel,textView: TextView){
        viewModel.setupPriceTextAutoSize(textView)
    }
}
