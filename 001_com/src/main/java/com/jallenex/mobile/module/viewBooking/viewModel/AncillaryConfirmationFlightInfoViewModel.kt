/*
 * Backs one flight row on the confirmation screen, holding the date, flight numbers and
 * origin-destination text as LiveData taken from a journey's segments. The init block attaches the
 * owner and then calls applyData, so the values are set before any view binds. Baggage rows chain
 * every segment's flight number and span the whole route, while other product types show only the
 * first segment.
 */
package com.jallenex.mobile.module.viewBooking.viewModel

import android.app.Application
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.jallenex.mobile.R
import com.jallenex.mobile.module.common.viewModel.BasePageItemViewModel
import com.jallenex.mobile.module.viewBooking.dataModel.MmbAncJourney
import com.jallenex.mobile.utils.CxUtils

class AncillaryConfirmationFlightInfoViewModel(
    application: Application,
    owner: LifecycleOwner,
    ancJourney: MmbAncJourney,
    val productType: AncillaryConfirmationProductItemViewModel.LayoutType
) :
    BasePageItemViewModel(application, layoutId),
    LifecycleObserver {

    /**
     * Kept in the companion object so it can be passed to the superclass constructor before the
     * instance exists.
     */
    companion object{
        const val layoutId = R.layout.layout_ancillary_confirmation_flight_info
    }
    var date = MutableLiveData("")
    var flightNum = MutableLiveData("")
    var flightOd = MutableLiveData("")
    var showLongFlightNum = MutableLiveData(false)

    init {
        attachOwner(owner)
        applyData(ancJourney)
    }

    fun applyData(ancJourney: MmbAncJourney) {
        val segmentFlightInfoList = ancJourney.segmentFlightInfoList
        // A null or empty segment list leaves every field at its initial value of an empty string
        // or false.
        if (segmentFlightInfoList != null && segmentFlightInfoList.size > 0) {
            date.value = segmentFlightInfoList[0].transportInfo.displayFlightDate
            // True only for three or more segments.
            showLongFlightNum.value = segmentFlightInfoList.size > 2
            if (productType == AncillaryConfirmationProductItemViewModel.LayoutType.BAGGAGE){
                // Example: two segments from company AB with numbers 1 and 2 give "AB1>AB2", with
                // the first segment's origin city and the last segment's destination city.
                var index = 0
                segmentFlightInfoList.forEach {
                    if (index == 0){
                        flightNum.value = it.marketCompany+it.marketSegmentNo
                    }else {
                        flightNum.value = flightNum.value + ">" +it.marketCompany+it.marketSegmentNo
                    }
                    index++
                }
                flightOd.value = CxUtils.buildOriginToDestination(
                    segmentFlightInfoList.first().odPair.originCity,
                    segmentFlightInfoList.last().odPair.destinationCity
                )
            }else {
                // Only the first segment is used here, so a multi-segment journey shows the first
                // leg's number and route.
                flightNum.value = segmentFlightInfoList[0].marketCompany+segmentFlightInfoList[0].marketSegmentNo
                flightOd.value = CxUtils.buildOriginToDestination(
                    segmentFlightInfoList[0].odPair.originCity,
                    segmentFlightInfoList[0].odPair.destinationCity
                )
            }
        }

    }
}
