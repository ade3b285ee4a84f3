/*
 * Shows the baggage-allowance error screen for one journey of a booking in a list. newInstance
 * stores the journey index and a booking key in the arguments. onViewCreated reads them back, gets
 * a fragment-scoped view model, links it to the activity-scoped baggage view model, gives it a
 * list adapter and binds it to the layout. onResume then asks the view model to fill the list for
 * the chosen segment. onCreateView and onViewCreated must run before onResume, because the binding
 * and view model are lateinit.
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
import com.jallenex.mobile.module.viewBooking.adapter.DefaultItemListAdapter
import com.jallenex.mobile.module.viewBooking.viewModel.AncillaryBaggageAllowanceActivityViewModel
import com.jallenex.mobile.module.viewBooking.viewModel.ancillary.AncillaryErrorBaggageAllowanceFragmentViewModel
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.AncillaryErrorBaggageBinding

class AncillaryErrorBaggageAllowanceFragment : Fragment() {

    /**
     * Stays 0 when the argument is missing, since getInt uses the same default.
     */
    private var displaySegmentIndex = 0

    private var bookingCompoundKey: String = ""

    private lateinit var mFragmentBinding: AncillaryErrorBaggageBinding

    private lateinit var mFragmentViewModel: AncillaryErrorBaggageAllowanceFragmentViewModel

    companion object {

        /**
         * These argument keys must match the ones read in onViewCreated, or the fragment falls
         * back to index 0 and an empty key.
         */
        fun newInstance(journeyIndex: Int, bookingCompoundKey: String): AncillaryErrorBaggageAllowanceFragment {
            val args = Bundle()
            args.putInt("KEY_MMB_HUB_BOOKING_SELECTED_ANC_JOURNEY", journeyIndex)
            args.putString("MMB_HUB_BOOKING_IDENTIFIER_COMPOUND_KEY", bookingCompoundKey)
            val fragment = AncillaryErrorBaggageAllowanceFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Runs on every resume, so the list is refilled each time the fragment comes back to the
     * front.
     */
    private fun applyData2UI() {
        mFragmentViewModel.applyData2UI(displaySegmentIndex)
    }

    private fun setupRecyclerView() {
        mFragmentBinding.rvAncillaryErrorPassengerBaggage.layoutManager = LinearLayoutManager(context)
        // The adapter is the one made in onViewCreated, so this must run after that assignment.
        mFragmentBinding.rvAncillaryErrorPassengerBaggage.adapter = mFragmentViewModel.baggageAllowanceContentAdapter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_ancillary_error_passenger_baggage, container, false)
        return mFragmentBinding.root
    }

    override fun onResume() {
        super.onResume()
        applyData2UI()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mFragmentViewModel = ViewModelProviders.of(this).get(AncillaryErrorBaggageAllowanceFragmentViewModel::class.java)
        arguments?.run {
            activity?.let {
                // Scoped to the activity, so this model is shared with the host activity, not
                // owned by this fragment.
                mFragmentViewModel.activityViewModel = ViewModelProviders.of(it).get(AncillaryBaggageAllowanceActivityViewModel::class.java)
                displaySegmentIndex = getInt("KEY_MMB_HUB_BOOKING_SELECTED_ANC_JOURNEY", 0)
                bookingCompoundKey = getString("MMB_HUB_BOOKING_IDENTIFIER_COMPOUND_KEY", "")
                mFragmentViewModel.baggageAllowanceContentAdapter = DefaultItemListAdapter(it)
            }
        }
        // Lets LiveData used in the layout update the views.
        mFragmentBinding.lifecycleOwner = this
        mFragmentViewModel.bindLifecycleForSubViewModel(this)
        mFragmentBinding.setViewModel(mFragmentViewModel)
        setupRecyclerView()
    }
}
