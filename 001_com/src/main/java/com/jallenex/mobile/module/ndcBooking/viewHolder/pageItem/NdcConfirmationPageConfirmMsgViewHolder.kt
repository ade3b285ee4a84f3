/*
 * Shows the confirmation message card by handing its view model and lifecycle owner to the
 * NdcConfirmationMsgBinding of the item view. bind ignores view models of any other type. Setting
 * the lifecycle owner lets LiveData used in the binding expressions update the views.
 */
package com.jallenex.mobile.module.ndcBooking.viewHolder.pageItem

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.INdcBasePageItemViewModel
import com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.NdcConfirmationPageConfirmMsgViewModel
import com.ixtafen.cxmobile.databinding.NdcConfirmationMsgBinding

class NdcConfirmationPageConfirmMsgViewHolder(itemView: View) :
    NdcBasePageItemViewHolder(itemView) {

    /**
     *  Responsibilities:
     *  - bind view to view model
     */

    private var mBinding = DataBindingUtil.bind<NdcConfirmationMsgBinding>(itemView)

    override fun <T : INdcBasePageItemViewModel> bind(itemViewModel: T, pool: RecyclerView.RecycledViewPool?) {
        if (itemViewModel is NdcConfirmationPageConfirmMsgViewModel) {
            mBinding?.setViewModel(itemViewModel)
            mBinding?.lifecycleOwner = itemViewModel.lifecycleOwner
        }
    }

}
