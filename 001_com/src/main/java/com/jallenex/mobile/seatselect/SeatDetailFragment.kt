/*
 * Shows the details of one seat picked on the seat map. newInstance stores the seat, segment,
 * direction and callback in fields rather than in arguments. onActivityCreated then hands them to
 * SelectSeatDetailViewModel with the journey id from AppPreferences, and binds the view with the
 * view lifecycle owner.
 */
package com.jallenex.mobile.seatselect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentPassenger
import com.jallenex.mobile.dataModel.mmbHub.seatMap.SeatMapJsSeatModel
import com.jallenex.mobile.utils.AppPreferences
import com.jallenex.mobile.module.asr.viewModel.SelectSeatDetailViewModel
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.SelectSeatDetailFragmentBinding

/**
 * The bottom-sheet content for one seat picked on the seat map: hands the seat to
 * SelectSeatDetailViewModel and reports back through the caller's SeatSelectionCallback.
 */
class SeatDetailFragment : Fragment() {

    private var seatDirectionType: String? = null
    private var passenger: DbBookingSegmentPassenger? = null
    private var segmentId: String? = null
    /**
     * Set only by newInstance; a fragment rebuilt through its no-argument constructor has no seat.
     */
    private lateinit var seatModel: SeatMapJsSeatModel
    private var callback: SelectSeatDetailViewModel.SeatSelectionCallback? = null
    private var binding: SelectSeatDetailFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.select_seat_detail_fragment, container, false)
        return binding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without a seat, the fragment removes itself instead of binding. commitAllowingStateLoss
        // lets the removal go through even after the activity's state has been saved.
        if (!::seatModel.isInitialized) {
            fragmentManager?.beginTransaction()?.remove(this)?.commitAllowingStateLoss()
            return
        }
        val viewModel = ViewModelProviders.of(this).get(SelectSeatDetailViewModel::class.java)
        viewModel.seatSelectionCallback = callback
        // The journey id is read from preferences here rather than passed in by the caller.
        viewModel.applyData(seatDirectionType, AppPreferences.getJourneyId(requireContext()), segmentId, seatModel)
        viewModel.bindLifeCycleOwner(viewLifecycleOwner)
        // The view lifecycle owner stops the binding from following LiveData once the view is
        // gone.
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.setViewModel(viewModel)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped with its view, so the fragment holds no destroyed view.
        binding = null
    }

    companion object {
        fun newInstance(seatDirectionType: String?, passenger: DbBookingSegmentPassenger?, segmentId: String?,
                        seatModel: SeatMapJsSeatModel, callback: SelectSeatDetailViewModel.SeatSelectionCallback) =
                SeatDetailFragment().apply {
                    this.seatDirectionType = seatDirectionType
                    this.passenger = passenger
                    this.segmentId = segmentId
                    this.seatModel = seatModel
                    this.callback = callback
                }
    }
}
