/*
 * Shows travel alerts in a vertical RecyclerView driven by a TravelAlertViewModel. onCreateView
 * creates the view model first, then inflates the binding, hands it the model and builds the list.
 * That order matters because initListView dereferences both. onStart and onResume forward to the
 * model, and onDestroyView drops only the view references.
 */
package com.jallenex.mobile.messagecenter.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallenex.mobile.adapters.TravelAlertAdapter
import com.jallenex.mobile.handlers.TravelAlertHandler
import com.jallenex.mobile.viewModel.ActivityHelperImpl
import com.jallenex.mobile.viewModel.TravelAlertViewModel
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.TravelAlertBinding

class TravelAlertFragment: Fragment() {
    private var binding: TravelAlertBinding? = null
    private var travelAlertAdapter: TravelAlertAdapter? = null
    private var travelAlertViewModel: TravelAlertViewModel? = null

    companion object {
        fun newInstance(): TravelAlertFragment = TravelAlertFragment()

    }

    /**
     * Must run after the binding and view model are set, or the non-null assertions throw. The
     * adapter gets the view model's item list as it is at this point.
     */
    private fun initListView() {
        binding!!.rvActivityTravelAlert.layoutManager =  LinearLayoutManager(activity).also {
            it.orientation = RecyclerView.VERTICAL
        }
        travelAlertAdapter = TravelAlertAdapter(activity, travelAlertViewModel!!.getTravelAlertItemViewModels())
        binding!!.rvActivityTravelAlert.adapter = travelAlertAdapter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A new view model is made every time the view is created, so a recreated view never
        // reuses the earlier one.
        ActivityHelperImpl(activity).also {
            travelAlertViewModel = TravelAlertViewModel(it, TravelAlertHandler())
        }
        binding = DataBindingUtil.inflate<TravelAlertBinding>(inflater, R.layout.fragment_travel_alert, container, false)
        binding!!.setTravelAlertViewModel(travelAlertViewModel)
        initListView()
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        travelAlertViewModel!!.onResume()
    }

    override fun onStart() {
        super.onStart()
        travelAlertViewModel!!.onStart()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing these lets the view hierarchy be released while the fragment lives on. The view
        // model is kept until the next onCreateView replaces it.
        binding = null
        travelAlertAdapter = null
    }


}
