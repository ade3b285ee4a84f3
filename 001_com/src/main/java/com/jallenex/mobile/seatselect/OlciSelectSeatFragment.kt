/*
 * Builds the seat selection fragment variant backed by OlciSelectSeatFragmentViewModel.
 * newInstance copies any given bundle and adds the segment ID. The view model always starts its
 * load once the activity is created, and the bottom sheet receives a source label chosen from the
 * view model's entry point.
 */
package com.jallenex.mobile.seatselect

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.jallenex.mobile.dataModel.mmbHub.seatMap.SeatMapJsSeatModel
import com.jallenex.mobile.module.asr.viewModel.OlciSelectSeatFragmentViewModel

class OlciSelectSeatFragment : SelectSeatBaseFragment<OlciSelectSeatFragmentViewModel>() {

    companion object {
        fun newInstance(segmentId: String, bundle: Bundle?) =
                OlciSelectSeatFragment().apply {
                    val fragmentArgument = bundle?.let { Bundle(it) } ?: Bundle()
                    fragmentArgument.putString("selected_booking_segment_id", segmentId)
                    arguments = fragmentArgument
                }
    }

    override fun showSeatSelectionBottomSheet(seatDirectionType: String?, selectedSeatModel: SeatMapJsSeatModel) {
        // The passed direction type is ignored: entry point 2 picks "OLCISeatMap", and any other
        // value, e.g. 1, picks "OLCIInfoPage".
        if(mViewModel.seatMapEntryPoint == 2){
            super.showSeatSelectionBottomSheet("OLCISeatMap", selectedSeatModel)
        }else {
            super.showSeatSelectionBottomSheet("OLCIInfoPage", selectedSeatModel)
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs on every activity creation, with no check of a flag as in the other variant.
        mViewModel.loadSeatMapOrOlci()
    }
    override val mViewModel: OlciSelectSeatFragmentViewModel
        get() = ViewModelProviders.of(this).get(OlciSelectSeatFragmentViewModel::class.java)
}
