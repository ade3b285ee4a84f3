/*
 * Shows one journey's passenger baggage allowance in a list backed by data binding. onCreateView
 * inflates the binding, then onViewCreated gets this fragment's view model, links it to the view
 * model shared with the host activity, creates the list adapter and reads the journey index.
 * onResume then asks the view model to fill the UI for that journey, refreshes the activity's UI
 * and hides the cart animation.
 */
package com.jallenex.mobile.ancillary.baggage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenex.mobile.module.viewBooking.dataModel.MmbAncPassenger as Passenger
import com.jallenex.mobile.module.viewBooking.adapter.DefaultItemListAdapter
import com.jallenex.mobile.module.viewBooking.viewModel.AncillaryBaggageAllowanceActivityViewModel
import com.jallenex.mobile.module.viewBooking.viewModel.ancillary.AncillaryBaggageAllowanceFragmentViewModel
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.PassengerBaggageBinding as FragmentAncillaryPassengerBaggageBinding

class AncillaryBaggageAllowanceFragment : Fragment() {

    private lateinit var mFragmentBinding: FragmentAncillaryPassengerBaggageBinding
    private lateinit var mFragmentViewModel: AncillaryBaggageAllowanceFragmentViewModel

    /**
     * Journey to display; it is read from the arguments and stays 0 if they or the activity are
     * absent.
     */
    private var displayJourneyIndex = 0
    private var passengerList: ArrayList<Passenger>? = null


    companion object {
        /**
         * Stores the journey index in the arguments so it survives fragment re-creation;
         * onViewCreated reads it back under the same key.
         */
        fun newInstance(journeyIndex: Int): AncillaryBaggageAllowanceFragment {
            return AncillaryBaggageAllowanceFragment().apply {
                arguments = Bundle().apply {
                    putInt("KEY_MMB_HUB_BOOKING_SELECTED_ANC_JOURNEY", journeyIndex)
                }
            }
        }
    }

    /**
     * Fills the fragment's data first and then refreshes the shared activity view model, so both
     * reflect the same journey.
     */
    private fun applyData2UI() {
        mFragmentViewModel.applyData2UI(displayJourneyIndex)

        mFragmentViewModel.activityViewModel?.let {
            it.refreshUI()
        }
    }

    private fun setupRecyclerView() {
        mFragmentBinding.rvAncillaryPassengerBaggage.run {
            // The list needs the adapter set in onViewCreated, so this is called only after that
            // assignment.
            this.layoutManager = LinearLayoutManager(this@AncillaryBaggageAllowanceFragment.context)
            this.adapter = mFragmentViewModel.baggageAllowanceContentAdapter
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_ancillary_passenger_baggage, container, false)
        return mFragmentBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the fragment, so the list is rebuilt for displayIndex each time
        // it becomes visible.
        applyData2UI()

        // Hide the shopping cart animation view
        mFragmentViewModel.activityViewModel?.let {
            it.shoppingCartStatus.value?.let { state ->
                state.isHideCartAnimView?.set(true)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, while the activity view model below is scoped to the activity
        // and shared with it.
        mFragmentViewModel = ViewModelProviders.of(this).get(AncillaryBaggageAllowanceFragmentViewModel::class.java)

        arguments?.let { bundle ->
            activity?.let {
                mFragmentViewModel.activityViewModel =
                    ViewModelProviders.of(it).get(AncillaryBaggageAllowanceActivityViewModel::class.java)
                mFragmentViewModel.baggageAllowanceContentAdapter = DefaultItemListAdapter(it)

                displayJourneyIndex = bundle.getInt("KEY_MMB_HUB_BOOKING_SELECTED_ANC_JOURNEY", 0)
            }
        }

        // Lets LiveData-bound views in the layout update while this fragment is active.
        mFragmentBinding.lifecycleOwner = this
        mFragmentViewModel.bindLifecycleForSubViewModel(this)

        setupRecyclerView()

    }
}
