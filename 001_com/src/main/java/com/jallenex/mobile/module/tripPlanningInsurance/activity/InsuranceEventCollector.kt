/*
 * Turns each insurance view model event into an action on the activity: flight search navigation
 * to the event's target with an empty string, an open or update call on OfferListAdapter, or
 * finishing the activity.
 */
package com.jallenex.mobile.module.tripPlanningInsurance.activity

import com.jallenex.mobile.module.tripPlanningInsurance.viewModel.TripPlanningInsuranceViewModel
import kotlinx.coroutines.flow.FlowCollector
import com.jallenex.mobile.navigation.FlightSearchNavigator

class InsuranceEventCollector(
    private val activity: TripPlanningInsuranceActivity
) : FlowCollector<TripPlanningInsuranceViewModel.Event> {

    /**
     * Called by collect once per event, so events are handled one at a time on the collecting
     * coroutine.
     */
    override suspend fun emit(value: TripPlanningInsuranceViewModel.Event) {
        when (value) {
            is TripPlanningInsuranceViewModel.Event.Navigate -> FlightSearchNavigator.navigate(value.target, "", activity)
            is TripPlanningInsuranceViewModel.Event.Open -> OfferListAdapter.open(activity)
            is TripPlanningInsuranceViewModel.Event.Update -> OfferListAdapter.update(value.data)
            is TripPlanningInsuranceViewModel.Event.Close -> activity.finish()
        }
    }
}
