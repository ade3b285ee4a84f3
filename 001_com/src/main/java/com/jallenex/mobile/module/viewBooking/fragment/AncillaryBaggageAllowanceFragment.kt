/*
 * Shows the baggage allowance of each passenger for one journey of a booking. newInstance stores
 * the journey index in the arguments. onViewCreated gets a fragment-scoped view model, links it to
 * the activity-scoped ViewBookingViewModel and a baggage adapter, reads the index, and binds the
 * RecyclerView to the view model's adapter. Each onResume passes the index on, asks the shared
 * model to refresh, and hides the cart animation.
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
import com.jallenex.mobile.module.viewBooking.dataModel.MmbShoppingCartIconAnimate
import com.jallenex.mobile.module.viewBooking.viewModel.ViewBookingViewModel
import com.jallenex.mobile.module.viewBooking.viewModel.ancillary.AncillaryBaggageViewModel
import com.jallenex.mobile.olss.mmbAncillaryService.dataModel.Passenger
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.FragmentAncillaryBaggageAllowanceBinding

class AncillaryBaggageAllowanceFragment : Fragment() {

    private lateinit var mFragmentViewModel: AncillaryBaggageViewModel
    /**
     * Cleared in onDestroyView so the binding never outlives the view; every access goes through a
     * safe call.
     */
    private var mFragmentBinding: FragmentAncillaryBaggageAllowanceBinding? = null
    private var passengerList: ArrayList<Passenger>? = null

    /**
     * Stays 0 when no arguments or activity are present.
     */
    private var displayJourneyIndex: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mFragmentBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_ancillary_baggage_allowance,
            container,
            false
        )
        return mFragmentBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mFragmentBinding = null
    }

    override fun onResume() {
        super.onResume()
        // Relies on mFragmentViewModel having been assigned in onViewCreated, which runs before
        // onResume; otherwise the lateinit access throws.
        loadBaggageData()
        (mFragmentViewModel.getViewBookingViewModel()?.getCartAnimateLiveData()?.value as MmbShoppingCartIconAnimate?)?.apply {
            this.isHideCartAnimView.set(true)
        }
    }

    private fun loadBaggageData() {
        // The index must be set before the refresh so the data loads for the right journey.
        mFragmentViewModel.setJourneyIndex(displayJourneyIndex)
        mFragmentViewModel.getViewBookingViewModel()?.refreshData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mFragmentViewModel = ViewModelProviders.of(this).get(AncillaryBaggageViewModel::class.java)

        // If the arguments or the activity are null, the shared view model and adapter are never
        // set and the later refresh is skipped through safe calls.
        arguments?.let { bundle ->
            activity?.let {
                mFragmentViewModel.setViewBookingViewModel(
                    ViewModelProviders.of(it)
                        .get(ViewBookingViewModel::class.java)
                )
                mFragmentViewModel.setBaggageAdapter(AncillaryBaggageAdapter(it))

                displayJourneyIndex =
                    bundle.getInt("KEY_MMB_HUB_BOOKING_SELECTED_ANC_JOURNEY", 0)
            }
        }

        // Sets the lifecycle owner so LiveData used in the layout updates the views.
        mFragmentBinding?.setLifecycleOwner(this)
        // Attached only after the shared model and adapter are in place.
        mFragmentViewModel.attachFragment(this)

        setupPassengerList()
    }

    private fun setupPassengerList() {
        mFragmentBinding?.rvAncillaryPassengerBaggage?.apply {

            layoutManager =
                LinearLayoutManager(this@AncillaryBaggageAllowanceFragment.context)

            adapter = mFragmentViewModel.getPassengerAdapter()
        }
    }

    companion object ArgsFactory {

        fun newInstance(journeyPosition: Int): AncillaryBaggageAllowanceFragment {
            val bundle = Bundle()
            // The key must match the one onViewCreated reads, or the journey index falls back to
            // 0.
            bundle.putInt("KEY_MMB_HUB_BOOKING_SELECTED_ANC_JOURNEY", journeyPosition)
            val fragment =
                AncillaryBaggageAllowanceFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
