/*
 * Shows the payment breakdown page item as a nested RecyclerView inside the outer page list. Bind
 * sets the binding's lifecycle owner and stops the inner list from scrolling or taking focus on
 * its own. It then lets the inner list share the outer recycled view pool when one is given, and
 * finally passes the view model to the list.
 */
package com.jallenex.mobile.module.ndcBooking.viewHolder.pageItem

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.NdcPaymentBreakdownLayerViewModel
import com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.INdcBasePageItemViewModel
import com.ixtafen.cxmobile.databinding.NdcPaymentBreakdownBinding

class NdcPaymentBreakdownLayerHolder(itemView: View) : NdcBasePageItemViewHolder(itemView) {

    private var mBinding: NdcPaymentBreakdownBinding? = null

    init {
        mBinding = DataBindingUtil.bind(itemView)
    }

    override fun <T : INdcBasePageItemViewModel> bind(itemViewModel: T, pool: RecyclerView.RecycledViewPool?) {
        if (itemViewModel is NdcPaymentBreakdownLayerViewModel) {
            mBinding?.let {
                it.lifecycleOwner = itemViewModel.lifecycleOwner
            }
            val rvNdcPaymentBreakdownLayer = mBinding?.rvNdcPaymentBreakdownLayer
            rvNdcPaymentBreakdownLayer?.let {
                it.isNestedScrollingEnabled = false
                it.isFocusable = false
            }
            // Sharing the pool lets inner rows be reused across holders instead of each nested
            // list keeping its own. With no pool, the inner list keeps its default pool.
            pool?.apply {
                rvNdcPaymentBreakdownLayer?.setRecycledViewPool(pool)
            }
            rvNdcPaymentBreakdownLayer?.itemAnimator = null
            rvNdcPaymentBreakdownLayer?.setViewModel(itemViewModel)
        }
    }
}
