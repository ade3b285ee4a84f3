/*
 * Binds a passenger-list layer row that wraps a nested RecyclerView. The binding made in init gets
 * the lifecycle owner, and the nested list is set to neither scroll on its own nor take focus. It
 * then joins the shared pool when one is given, drops item animations and receives the view model.
 */
package com.jallenex.mobile.module.ndcBooking.viewHolder.pageItem

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.INdcBasePageItemViewModel
import com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.NdcPaxListLayerViewModel
import com.ixtafen.cxmobile.databinding.NdcPaxListBinding

class NdcPaxListLayerViewHolder(itemView: View) : NdcBasePageItemViewHolder(itemView) {

    private var mBinding: NdcPaxListBinding? = null

    init {
        mBinding = DataBindingUtil.bind(itemView)
    }

    override fun <T : INdcBasePageItemViewModel> bind(
        itemViewModel: T,
        sharePool: RecyclerView.RecycledViewPool?
    ) {
        if (itemViewModel is NdcPaxListLayerViewModel) {
            mBinding?.lifecycleOwner = itemViewModel.lifecycleOwner
            with(mBinding?.rvNdcPaxListLayer) {
                this?.isNestedScrollingEnabled = false
                this?.isFocusable = false
                if (sharePool != null) {
                    this?.setRecycledViewPool(sharePool)
                }
                // Without an animator, item changes in the nested list appear at once instead of
                // animating.
                this?.itemAnimator = null
                this?.setViewModel(itemViewModel)
            }
        }
    }
}
