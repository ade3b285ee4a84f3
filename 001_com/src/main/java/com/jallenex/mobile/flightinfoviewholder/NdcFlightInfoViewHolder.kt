/*
 * Binds a flight segment row: only an NdcFlightInfoItemViewModel is set on the
 * FlightSegmentInfoBinding, together with its lifecycle owner, and any other model leaves the row
 * untouched.
 */
package com.jallenex.mobile.flightinfoviewholder

import android.view.View
import androidx.databinding.DataBindingUtil
import com.jallenex.mobile.ndc.divider.NdcBaseListItemViewHolder
import com.jallenex.mobile.module.ndcBooking.viewModel.common.INdcBaseListItemViewModel
import com.jallenex.mobile.ndc.flightinfo.overlay.NdcFlightInfoItemViewModel
import com.ixtafen.cxmobile.databinding.FlightSegmentInfoBinding

class NdcFlightInfoViewHolder(itemView: View) : NdcBaseListItemViewHolder(itemView) {
    /**
     * Nullable, so each setter uses ?. and a null binding turns bind into a no-op.
     */
    private var mBinding = DataBindingUtil.bind<FlightSegmentInfoBinding>(itemView)

    override fun <T : INdcBaseListItemViewModel> bind(itemViewModel: T) {
        if(itemViewModel is NdcFlightInfoItemViewModel) {
            mBinding?.setViewModel(itemViewModel)
            mBinding?.lifecycleOwner = itemViewModel.lifecycleOwner

        }
    }
}
