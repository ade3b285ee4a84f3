/*
 * Manage-booking version of the seat selection screen. It gives the generic SelectSeatFragment a
 * MmbSelectSeatViewModel2, and once the activity exists it loads seat data only if none is loaded
 * yet. newInstance copies the caller's extras and adds the seat-map flag and the segment id.
 */
package com.jallenex.mobile.module.asr.fragments

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.jallenex.mobile.module.asr.viewModel.MmbSelectSeatViewModel2

class MmbSelectSeatFragment : SelectSeatFragment<MmbSelectSeatViewModel2>() {
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is scoped to this fragment and outlives configuration changes, so this
        // check stops a reload when data is already there.
        if (!viewModel.isDataLoaded()) {
            viewModel.loadSeatData()
        }
    }

    override fun getViewModel(): MmbSelectSeatViewModel2 = ViewModelProviders.of(this).get(MmbSelectSeatViewModel2::class.java)

    companion object {
        @JvmStatic
        fun newInstance(
            needSeatMap: Boolean,
            segmentId: String,
            bundle: Bundle?
        ): MmbSelectSeatFragment {
            val fragment = MmbSelectSeatFragment()
            // Copying first means the put calls below leave the caller's bundle unchanged.
            val b = if (bundle != null) Bundle(bundle) else Bundle()
            b.putBoolean("shouldCallSeatMap", needSeatMap)
            b.putString("selected_booking_segment_id", segmentId)
            fragment.arguments = b
            return fragment
        }
    }
}
