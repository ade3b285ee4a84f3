/*
 * Binds a divider row, picking the binding class from the model's divider type: DOTTED uses
 * NdcDividerItemBinding and SOLID uses NdcSolidDividerItemBinding. The itemView must be the root
 * of the layout that matches that type.
 */
package com.jallenex.mobile.ndc.divider

import android.view.View
import androidx.databinding.DataBindingUtil
import com.jallenex.mobile.module.ndcBooking.viewModel.common.INdcBaseListItemViewModel
import com.jallenex.mobile.module.ndcBooking.viewModel.common.NdcDividerItemViewModel
import com.jallenex.mobile.module.ndcBooking.viewModel.common.NdcDividerItemViewModel.DividerType
import com.ixtafen.cxmobile.databinding.NdcDividerItemBinding
import com.ixtafen.cxmobile.databinding.NdcSolidDividerItemBinding

class NdcDividerItemViewHolder(itemView: View) : NdcBaseListItemViewHolder(itemView) {

    override fun <T : INdcBaseListItemViewModel> bind(itemViewModel: T) {
        if (itemViewModel is NdcDividerItemViewModel) {
            val dividerType = itemViewModel.dividerType
            when (dividerType) {
                DividerType.DOTTED -> {
                    // The binding is created on each bind rather than kept in a field, because
                    // which binding class applies is known only once the model arrives. A null
                    // result skips the row.
                    DataBindingUtil.bind<NdcDividerItemBinding>(itemView)?.let { binding ->
                        binding.viewModel = itemViewModel
                        binding.lifecycleOwner = itemViewModel.lifecycleOwner
                    }
                }
                DividerType.SOLID -> {
                    DataBindingUtil.bind<NdcSolidDividerItemBinding>(itemView)?.let { binding ->
                        binding.viewModel = itemViewModel
                        binding.lifecycleOwner = itemViewModel.lifecycleOwner
                    }
                }
            }

        }
    }
}
