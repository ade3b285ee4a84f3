/*
 * Shows the travel alert list in the message center. onCreateView builds a TravelAlertViewModel,
 * inflates the data-bound layout and hands the view model to it, then fills a vertical
 * RecyclerView from the view model's alert list. The binding is kept only between onCreateView and
 * onDestroyView, while the view model and adapter stay as long as the fragment does. onStart and
 * onResume pass those lifecycle events on to the view model.
 */
package com.jallenex.mobile.module.messagecenter.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenex.mobile.adapters.TravelAlertAdapter
import com.jallenex.mobile.handlers.TravelAlertHandler
import com.jallenex.mobile.viewModel.NewFeatureNavigator
import com.jallenex.mobile.viewModel.TravelAlertViewModel
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.FragmentTravelAlertBinding

class TravelAlertFragment : Fragment() {
    companion object {
        fun newInstance(): TravelAlertFragment {
            return TravelAlertFragment()
        }
    }

    private var binding: FragmentTravelAlertBinding? = null
    private var travelAlertViewModel: TravelAlertViewModel? = null
    private var travelAlertAdapter: TravelAlertAdapter? = null

    private fun setupRecyclerView() {
        val verticalLayoutManager = LinearLayoutManager(activity)
        verticalLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding?.rvActivityTravelAlert?.layoutManager = verticalLayoutManager
        // When getTravelAlerts returns null, no adapter is created and the list stays empty. The
        // layout manager is set beforehand, so the RecyclerView is configured either way.
        travelAlertViewModel?.getTravelAlerts()?.let { list ->
            travelAlertAdapter = TravelAlertAdapter(activity, list)
            binding?.rvActivityTravelAlert?.adapter = travelAlertAdapter
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        travelAlertViewModel = TravelAlertViewModel(NewFeatureNavigator(activity), TravelAlertHandler())
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_travel_alert, container, false)
        binding?.setViewModel(travelAlertViewModel)
        // This must run after the binding is inflated, because setupRecyclerView reaches the
        // RecyclerView only through it and would otherwise do nothing.
        setupRecyclerView()
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        travelAlertViewModel?.onViewResumed()
    }

    override fun onStart() {
        super.onStart()
        travelAlertViewModel?.onViewStarted()
    }
}
