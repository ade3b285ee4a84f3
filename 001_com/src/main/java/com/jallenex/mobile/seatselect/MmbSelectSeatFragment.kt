/*
 * Builds the seat selection fragment variant backed by MmbSelectSeatFragmentViewModel. newInstance
 * copies the caller's bundle and adds the seat-map flag and the segment ID. Once the activity
 * exists, the passenger tab is loaded directly when the view model reports that no seat map is
 * needed.
 */
package com.jallenex.mobile.seatselect

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.jallenex.mobile.module.asr.viewModel.MmbSelectSeatFragmentViewModel

class MmbSelectSeatFragment : SelectSeatBaseFragment<MmbSelectSeatFragmentViewModel>() {

    companion object {
        fun newInstance(shouldCallSeatMap: Boolean, segmentId: String, bundle: Bundle?) =
                MmbSelectSeatFragment().apply {
                    // Copying leaves the caller's bundle unchanged while the two keys are added.
                    val fragmentArgument = if (bundle != null) Bundle(bundle) else Bundle()
                    fragmentArgument.putBoolean("shouldCallSeatMap", shouldCallSeatMap)
                    fragmentArgument.putString("selected_booking_segment_id", segmentId)
                    arguments = fragmentArgument
                }
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (!mViewModel.needSeatMap) {
            mViewModel.loadPaxTab()
        }
    }
    /**
     * ViewModelProviders returns the same fragment-scoped instance on each access, so state
     * persists between calls.
     */
    override val mViewModel: MmbSelectSeatFragmentViewModel
        get() = ViewModelProviders.of(this).get(MmbSelectSeatFragmentViewModel::class.java)
}
