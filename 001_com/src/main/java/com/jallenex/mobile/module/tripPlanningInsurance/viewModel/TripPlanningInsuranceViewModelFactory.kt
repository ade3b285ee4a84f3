/* Makes the insurance screen's view model with the booking and the entry point url it was opened with. */
package com.jallenex.mobile.module.tripPlanningInsurance.viewModel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.MmbBookingModel

class TripPlanningInsuranceViewModelFactory(
    private val application: Application,
    private val booking: MmbBookingModel?,
    private val entryPointUrl: String?
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        TripPlanningInsuranceViewModel(application, booking, entryPointUrl) as T
}
