/*
 * Binds a remark item view model into a RecyclerView row through data binding. The binding is
 * created once per view, then each bind call swaps in the row's view model.
 */
package com.jallenex.mobile.ndcBooking.viewholder.flight

import android.view.View
import androidx.databinding.DataBindingUtil
import com.jallenex.mobile.module.ndcBooking.viewModel.common.ViewStateOwner
import com.jallenex.mobile.ndc.divider.NdcItemViewHolder
import com.jallenex.mobile.ui.ndc.viewmodel.remark.NdcRemarkItemViewModel
import com.ixtafen.cxmobile.databinding.NdcRemarkItemBinding

class FlightItemViewHolder(itemView: View) : NdcItemViewHolder(itemView)  {
    private var mBinding: NdcRemarkItemBinding? = null

    init {
        mBinding = DataBindingUtil.bind(itemView)
    }

    override fun <T : ViewStateOwner> bind(itemViewModel: T) {
        (itemViewModel as? NdcRemarkItemViewModel)?.let {
            mBinding?.viewModel  = it
            // Without a lifecycle owner, LiveData in the layout would not update the views.
            mBinding?.setLifecycleOwner(itemViewModel.lifecycleOwner)
        }
    }
}
