/*
 * Online check-in version of the seat selection screen, bound to OlciSelectSeatViewModel2. It asks
 * the view model to initialise seat data every time the activity is created. It labels each seat
 * detail request with a source chosen from the view model's request code. newInstance copies the
 * caller's extras and adds only the segment id.
 */
package com.jallenex.mobile.module.asr.fragments

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.jallenex.mobile.dataModel.mmbHub.seatMap.SeatMapJsSeatModel
import com.jallenex.mobile.module.asr.viewModel.OlciSelectSeatViewModel2

class OlciSelectSeatFragment : SelectSeatFragment<OlciSelectSeatViewModel2>() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Unlike the manage-booking screen, there is no loaded-data check here, so this runs on
        // every onActivityCreated.
        viewModel.initSeatData()
    }

    override fun showSeatDetail(seatDirectionType: String?, selectedSeatModel: SeatMapJsSeatModel) {
        // Source tag for the seat detail depends on the request code
        if(viewModel.getRequestCode() == 2) {
            super.showSeatDetail("OLCISeatMap", selectedSeatModel)
        }else{
            super.showSeatDetail("OLCIInfoPage", selectedSeatModel)
        }
    }

    override fun getViewModel(): OlciSelectSeatViewModel2 = ViewModelProviders.of(this).get(OlciSelectSeatViewModel2::class.java)

    companion object {
        @JvmStatic
        fun newInstance(
            segmentId: String,
            bundle: Bundle?
        ): OlciSelectSeatFragment {
            val fragment = OlciSelectSeatFragment()
            val b = bundle?.let { Bundle(it) } ?: Bundle()
            b.putString("selected_booking_segment_id", segmentId)
            fragment.arguments = b
            return fragment
        }


    }
}
