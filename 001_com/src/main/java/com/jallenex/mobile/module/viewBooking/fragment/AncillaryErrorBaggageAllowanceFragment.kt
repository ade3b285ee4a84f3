/*
 * Shows one journey's passenger baggage list in a data-bound layout. onCreateView inflates the
 * binding. onViewCreated gets a fragment-scoped view model, links it to the activity-wide booking
 * view model, reads the journey index from the arguments, gives the view model a new adapter, and
 * then attaches that adapter to the RecyclerView. Each onResume asks the view model to select the
 * stored journey index, which relies on onViewCreated having already set up the view model.
 */
package com.jallenex.mobile.module.viewBooking.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenex.mobile.module.viewBooking.adapter.AncillaryBaggageAdapter
import com.jallenex.mobile.module.viewBooking.viewModel.ViewBookingViewModel
import com.jallenex.mobile.module.viewBooking.viewModel.ancillary.AncillaryErrorBaggageAllowanceViewModel
import com.belnevio.R
import com.ixtafen.cxmobile.databinding.AncillaryErrorBaggageAllowanceBinding

class AncillaryErrorBaggageAllowanceFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every use is null-safe and the fragment
     * never holds on to a destroyed view.
     */
    private var mFragmentBinding: AncillaryErrorBaggageAllowanceBinding? = null
    /**
     * Starts at 0 and is replaced by the argument value in onViewCreated; onResume reuses it each
     * time the fragment comes back to the foreground.
     */
    private var displaySegmentIndex: Int = 0
    private var bookingCompoundKey: String = ""
    private lateinit var mFragmentViewModel: AncillaryErrorBaggageAllowanceViewModel

    /**
     * Called on every resume, so returning to this screen selects the argument's journey index
     * again.
     */
    private fun selectSegment() {
        mFragmentViewModel.selectSegment(displaySegmentIndex)
    }

    /**
     * Sets up the Recycler view for ancillary baggage of the passengers.
     */
    private fun setupRecyclerView() {
        // Does nothing if the binding is already gone. The adapter is read back from the view
        // model, so onViewCreated has to call setAdapter first.
        val rvSeatMap = mFragmentBinding?.rvAncillaryErrorPassengerBaggage
        rvSeatMap?.layoutManager = LinearLayoutManager(context)
        rvSeatMap?.adapter = mFragmentViewModel.getAdapter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.ancillary_error_baggage_allowance, container, false)
        return mFragmentBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mFragmentBinding = null
    }

    override fun onResume() {
        super.onResume()
        selectSegment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, while the booking view model below is scoped to the activity
        // and is shared by every fragment that asks that activity's provider for it.
        mFragmentViewModel = ViewModelProviders.of(this).get(AncillaryErrorBaggageAllowanceViewModel::class.java)
        // The adapter and the argument values are only set when both the arguments bundle and the
        // activity are present; otherwise the index stays at 0.
        arguments?.let { args ->
            activity?.let {
                val viewBookingModel = ViewModelProviders.of(it).get(ViewBookingViewModel::class.java)
                mFragmentViewModel.setBookingViewModel(viewBookingModel)
                // These keys must match the ones newInstance writes. A missing key gives index 0
                // and an empty compound key.
                val itemPosition = args.getInt("KEY_MMB_HUB_BOOKING_SELECTED_ANC_JOURNEY", 0)
                val compoundKey = args.getString("MMB_HUB_BOOKING_IDENTIFIER_COMPOUND_KEY", "")
                displaySegmentIndex = itemPosition
                bookingCompoundKey = compoundKey
                mFragmentViewModel.setAdapter(AncillaryBaggageAdapter(it))
            }
        }
        // Lets LiveData-backed expressions in the layout refresh with this fragment's lifecycle.
        mFragmentBinding?.lifecycleOwner = this
        mFragmentViewModel.setFragment(this)
        mFragmentBinding?.viewModel = mFragmentViewModel
        setupRecyclerView()
    }

    companion object {

        /**
         * Puts the journey position and compound key under the same keys that onViewCreated reads.
         */
        fun newInstance(journeyPosition: Int, bookingCompoundKey: String): AncillaryErrorBaggageAllowanceFragment {
            val bundle = Bundle()
            bundle.putInt("KEY_MMB_HUB_BOOKING_SELECTED_ANC_JOURNEY", journeyPosition)
            bundle.putString("MMB_HUB_BOOKING_IDENTIFIER_COMPOUND_KEY", bookingCompoundKey)
            val fragment = AncillaryErrorBaggageAllowanceFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
