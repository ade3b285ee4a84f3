package com.jallenex.mobile.module.viewBooking.viewModel.ancillary

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment

/** The branded-fare label of a passenger's baggage row: the passenger's brand name, or else its fare class. */
class BrandedFareLabelViewModel(application: Application) : AndroidViewModel(application) {
    val fareDisplay = MutableLiveData<String?>()

    fun updateFareDisplay(brandNameOrFareClass: String?, segment: DbBookingSegment?) {
        fareDisplay.value = brandNameOrFareClass
    }
}
