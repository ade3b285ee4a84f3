/*
 * Binds a flight-info layer row whose layout holds a nested RecyclerView, sets that list up to sit
 * inside an outer scrolling list, and hands it the layer view model. Rows given any other view
 * model type are left untouched.
 */
package com.jallenex.mobile.module.ndcBooking.viewHolder.pageItem

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.INdcBasePageItemViewModel
import com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.NdcFlightInfoLayerViewModel
import com.ixtafen.cxmobile.databinding.FlightInfoLayerBinding

class NdcFlightInfoLayerViewHolder(itemView: View) : NdcBasePageItemViewHolder(itemView) {

    private var mBinding: FlightInfoLayerBinding? = null

    init {
        mBinding = DataBindingUtil.bind(itemView)
    }

    override fun <T : INdcBasePageItemViewModel> bind(
        itemViewModel: T,
        sharePool: RecyclerView.RecycledViewPool?
    ) {
        if (itemViewModel is NdcFlightInfoLayerViewModel) {
            mBinding?.lifecycleOwner = itemViewModel.lifecycleOwner
            with(mBinding?.rvNdcFlightInfoLayer) {
                this?.isNestedScrollingEnabled = false
                this?.isFocusable = false
                // With a null pool, the nested list keeps its own pool. A shared pool lets several
                // nested lists reuse each other's row views.
                if (sharePool != null) {
                    this?.setRecycledViewPool(sharePool)
                }
                this?.itemAnimator = null
                this?.setViewModel(itemViewModel)
            }
        }
    }
}
