/*
 * Binds a title header row: an NdcTitleItemViewModel is set on the NdcHeaderTitleBinding made at
 * construction, with the model's lifecycle owner so LiveData in the layout can update. Other
 * models are ignored.
 */
package com.jallenex.mobile.ndc.divider

import android.view.View
import androidx.databinding.DataBindingUtil
import com.jallenex.mobile.module.ndcBooking.viewModel.common.INdcBaseListItemViewModel
import com.jallenex.mobile.module.ndcBooking.viewModel.common.NdcTitleItemViewModel
import com.ixtafen.cxmobile.databinding.NdcHeaderTitleBinding

class NdcSimpleItemViewHolder(itemView: View) : NdcBaseListItemViewHolder(itemView) {
    private var mBinding: NdcHeaderTitleBinding? = DataBindingUtil.bind(itemView)

    override fun <T : INdcBaseListItemViewModel> bind(itemViewModel: T) {
        (itemViewModel as? NdcTitleItemViewModel)?.let { viewModel ->
            mBinding?.viewModel = viewModel
            mBinding?.lifecycleOwner = itemViewModel.lifecycleOwner

        }


    }
}
