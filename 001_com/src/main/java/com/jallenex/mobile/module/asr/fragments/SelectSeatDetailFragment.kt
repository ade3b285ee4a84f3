/*
 * Shows the details of one seat picked from the seat map and lets the user act on it through
 * SelectSeatDetailViewModel. All inputs arrive through the constructor. Once the activity exists
 * they go to initData, the caller's SeatSelectionCallback and a scroll listener are wired in, and
 * the callback is then told the view model is ready. The binding is created in onCreateView and
 * cleared in onDestroyView, so the binding steps in onActivityCreated depend on the view having
 * been created first.
 */
package com.jallenex.mobile.module.asr.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.jallenex.mobile.dataModel.mmbHub.seatMap.SeatMapJsSeatModel
import com.jallenex.mobile.module.asr.viewModel.SelectSeatDetailViewModel
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.SelectSeatDetailBinding

class SelectSeatDetailFragment(private val olciPassengerId: String?, private val seatDirectionType: String?, private val journeyId: String?, private val bookingSegmentId: String?,private val selectSeatModel: SeatMapJsSeatModel,private val isAllPriceContainNonZeroDecimal :Boolean, private val seatSelectionCallback: SelectSeatDetailViewModel.SeatSelectionCallback) : Fragment() {

    /**
     * Nullable because it exists only between onCreateView and onDestroyView.
     */
    private var binding: SelectSeatDetailBinding? = null
    private lateinit var viewModel: SelectSeatDetailViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(SelectSeatDetailViewModel::class.java)
        viewModel.initData(activity,olciPassengerId,seatDirectionType,journeyId,bookingSegmentId,isAllPriceContainNonZeroDecimal,selectSeatModel)
        viewModel.setSeatSelectionCallback(seatSelectionCallback)

        // Scroll requests go through safe calls, so they do nothing when no binding or scroll view
        // exists.
        viewModel.setScrollListener(object : SelectSeatDetailViewModel.SeatDetailScrollListener{
            override fun onScrollRequested() {
                binding?.svSeatDetails?.fullScroll(View.FOCUS_DOWN)
            }
        })

        viewModel.bindLifeCycleOwner(this)
        // With a lifecycle owner set, LiveData used in the layout's binding expressions updates
        // while this fragment is active.
        binding?.setLifecycleOwner(this)
        binding?.setViewModel(viewModel)
        // Called last, so the callback receives a view model that is already initialised and bound
        // to the layout.
        seatSelectionCallback.onViewModelReady(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without attaching to a parent. The fragment manager places the returned root
        // into its container.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.select_seat_detail, null, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference stops the fragment from holding the destroyed view hierarchy.
        binding = null
    }

    companion object {

        fun newInstance(olciPassengerId: String?, seatDirectionType: String?, journeyId: String?,bookingSegmentId: String?, selectSeatModel: SeatMapJsSeatModel, isAllPriceContainNonZeroDecimal: Boolean,callback: SelectSeatDetailViewModel.SeatSelectionCallback ): SelectSeatDetailFragment {
            return SelectSeatDetailFragment(olciPassengerId,seatDirectionType,journeyId,bookingSegmentId,selectSeatModel,isAllPriceContainNonZeroDecimal,callback)
        }
    }
}
