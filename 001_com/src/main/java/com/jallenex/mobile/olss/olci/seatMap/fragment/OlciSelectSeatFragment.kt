/*
 * Shows the OLCI seat map inside the shared booking-management seat fragment. The factory copies
 * the caller's bundle and adds the segment id, seat selections are relabelled by entry mode, and
 * the seat map is initialised once the activity exists.
 */
package com.jallenex.mobile.olss.olci.seatMap.fragment

import android.os.Bundle
import androidx.lifecycle.j1_2
import com.jallenex.mobile.olss.mmb.seatMap.fragments.SelectSeatFragment
import com.jallenex.mobile.olss.mmb.seatMap.viewModel.SeatModel
import olciviewmodel.SeatMapViewModel

class OlciSelectSeatFragment : SelectSeatFragment<SeatMapViewModel>() {
    companion object {
        @JvmStatic
        fun newInstance(segmentId: String, bundle: Bundle?): OlciSelectSeatFragment {
            val fragment = OlciSelectSeatFragment()
            val args = bundle?.let { Bundle(it) } ?: Bundle()
            // Written after the copy, so it overrides any segment id that was already in the
            // caller's bundle.
            args.putString("selected_booking_segment_id", segmentId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onSeatSelected(
        seatDirectionType: String?,
        selectedSeatModel: SeatModel,
    ) {
        // The incoming seatDirectionType is ignored. Entry mode 2 passes "OLCISeatMap", and every
        // other mode passes "OLCIInfoPage".
        if (getSeatViewModel().getEntryMode() == 2) {
            super.onSeatSelected("OLCISeatMap", selectedSeatModel)
        } else {
            super.onSeatSelected("OLCIInfoPage", selectedSeatModel)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after the base setup has finished, so the seat map is built only once the host
        // activity is available.
        getSeatViewModel().initSeatMap()
    }

    override fun getSeatViewModel(): SeatMapViewModel {
        return j1_2.a(this).a(SeatMapViewModel::class.java)
    }
}
