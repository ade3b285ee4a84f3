/*
 * Binds a charges-and-fees row. An NdcChargesItemViewModel is set on the binding with its
 * lifecycle owner, and the model is asked to set up auto-sizing of the amount text. A padding
 * change is then posted to the container. Any other model type, or a null binding, leaves the row
 * unchanged.
 */
package com.jallenex.mobile.ndc.divider

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.jallenex.mobile.module.ndcBooking.viewModel.common.INdcBaseListItemViewModel
import com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.NdcChargesItemViewModel
import com.jallenex.mobile.uicomponent.utility.CommonUtils
import com.ixtafen.cxmobile.databinding.NdcChargesBinding

class NdcChargesItemViewHolder(itemView: View) : NdcBaseListItemViewHolder(itemView) {
    private var mBinding: NdcChargesBinding? = DataBindingUtil.bind(itemView)
    /**
     * Both margins are converted from dp once per holder and reused on every bind.
     */
    private val mMargin8: Int = CommonUtils.dp2px(itemView.rootView.context, 8.0f)
    private val mMargin16: Int = CommonUtils.dp2px(itemView.rootView.context, 16.0f)

    override fun <T : INdcBaseListItemViewModel> bind(itemViewModel: T) {
        (itemViewModel as? NdcChargesItemViewModel)?.let { viewModel ->
            viewModel.let {
                mBinding?.let { binding ->
                    binding.setViewModel(it)
                    binding.lifecycleOwner = itemViewModel.lifecycleOwner
                    setupPriceTextAutoSize(it, binding.tvAmount)
                    // Padding is applied once the container has been laid out
                    binding.llChargesAndFee.post {
                        // The padding is 16dp on the left, top and right and 8dp at the bottom,
                        // and requestLayout on the root makes the row remeasure with it.
                        binding.llChargesAndFee.setPadding(mMargin16, mMargin16, mMargin16, mMargin8)
                        binding.root.requestLayout()
                    }
                }
            }
        }
    }

    private fun setupPriceTextAutoSize(itemViewModel: NdcChargesItemViewModel, amountTv: TextView) {
        itemViewModel.setupPriceTextAutoSize(amountTv)
    }
}
