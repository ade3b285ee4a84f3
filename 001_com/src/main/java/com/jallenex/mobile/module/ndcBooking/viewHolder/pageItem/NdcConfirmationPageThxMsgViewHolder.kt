/*
 * Shows the thank-you card by giving the NdcThankYouBinding of the item view its view model and
 * lifecycle owner. Any view model that is not a NdcConfirmationPageThxMsgViewModel is ignored. The
 * lifecycle owner lets LiveData read by the binding refresh the views.
 */
package com.jallenex.mobile.module.ndcBooking.viewHolder.pageItem

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.INdcBasePageItemViewModel
import com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.NdcConfirmationPageThxMsgViewModel
import com.ixtafen.cxmobile.databinding.NdcThankYouBinding

class NdcConfirmationPageThxMsgViewHolder(itemView: View) :
    NdcBasePageItemViewHolder(itemView) {

    /**
     *  Responsibilities:
     *  - bind view model to view holder
     */

    private var mBinding = DataBindingUtil.bind<NdcThankYouBinding>(itemView)

    override fun <T : INdcBasePageItemViewModel> bind(itemViewModel: T, pool: RecyclerView.RecycledViewPool?) {
        if (itemViewModel is NdcConfirmationPageThxMsgViewModel) {
            mBinding?.setViewModel(itemViewModel)
            mBinding?.lifecycleOwner = itemViewModel.lifecycleOwner
        }
    }
}
