/*
 * Turns one Journey from a flight search result into LiveData fields that a result card can bind
 * to. The init block fills all of them once, from the journey's flight card details and from the
 * shared NdcDataManager air-shopping state. The two click handlers only act when the hosting
 * Activity is a SearchResultSummaryActivity. One stores the journey as the preview and opens the
 * detail overlay. The other hands the journey to the activity as the departure or return choice
 * and copies this card's two travel-bubble flags into NdcDataManager for that leg.
 */
package com.jallenex.mobile.module.ndcBooking.viewModel.searchSummary

import android.app.Activity
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.Journey
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.module.ndcBooking.activity.SearchResultSummaryActivity
import com.jallenex.mobile.module.ndcBooking.dataManager.NdcDataManager
import com.jallenex.mobile.module.ndcBooking.util.NdcDataUtils
import com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.NdcRemarkListLayerViewModel
import com.jallenex.mobile.utils.BookingUtils

/**
 * position is the card's index, passed back with the journey to the activity and to
 * NdcDataManager.
 */
class SearchResultAdapterViewModel(
    var mContext: Activity,
    var journey: Journey,
    var position: Int,
    var flightDate: String?
) :
    AndroidViewModel(mContext.application), LifecycleObserver {

    var stopOver = MutableLiveData<String>()
    var flightNumber = MutableLiveData<String>()
    var flightDuration = MutableLiveData<String>()
    var flightDurationValueInMin = MutableLiveData<Int>()
    var departureTime = MutableLiveData<String>()
    var arrivalTime = MutableLiveData<String>()
    var arrivalTimeDayDiff = MutableLiveData<String>()
    var originCode = MutableLiveData<String>()
    var destinationCode = MutableLiveData<String>()
    var cabin = MutableLiveData<String>()
    var flightFee = MutableLiveData<String>()
    var stopOverCode = MutableLiveData<String>()
    var feeCurrency = MutableLiveData<String?>()
    var isLowestPrice = MutableLiveData<Boolean?>()
    var hasStopOver = MutableLiveData(false)
    var isTravelBubble = MutableLiveData(false)
    var showTravelBubble = MutableLiveData(false)
    var background = MutableLiveData<Int>()
    /**
     * Copied once at construction and not wrapped in LiveData, so it is not observable like the
     * other fields.
     */
    var numOfStop = journey.flightCardDetails.numOfStop
    var isDiffCabin = MutableLiveData(false)
    var isOtherCarrier = MutableLiveData(false)
    var otherCarrierString = MutableLiveData<String>()
    var remarkListLayerViewModel =
        NdcRemarkListLayerViewModel(mContext.application)

    init {

        // Joins the flight numbers with ">", so a list of "A1" and "B2" gives "A1>B2". A single
        // entry is used as is.
        val size = journey.flightCardDetails.flightNumberList.size
        kotlin.run {
            for (i in 0 until size) {

                if (i == 0) {
                    this.flightNumber.value =
                        journey.flightCardDetails.flightNumberList[i]
                    continue
                }

                this.flightNumber.value =
                    this.flightNumber.value + ">" + journey.flightCardDetails.flightNumberList[i]

            }
        }



        // Stop fields are only set when there is at least one stop, otherwise stopOver and
        // stopOverCode stay unset.
        if (journey.flightCardDetails.numOfStop > 0) {
            hasStopOver.value = true

            // Picks the label suffix: more than one stop uses the STOPS label (for example "2 "
            // plus that label). One stop with numOfStopover equal to 1 uses STOPOVER. Any other
            // single stop uses STOP.
            stopOver.value = if (journey.flightCardDetails.numOfStop > 1)
                journey.flightCardDetails.numOfStop.toString() + " " + LocalizationLookup.getLocalizedLabel(
                    "ndc.STOPS"
                ) else if (journey.flightCardDetails.numOfStopover == 1)
                journey.flightCardDetails.numOfStop.toString() + " " + LocalizationLookup.getLocalizedLabel(
                    "ndc.STOPOVER"
                ) else
                journey.flightCardDetails.numOfStop.toString() + " " + LocalizationLookup.getLocalizedLabel(
                    "ndc.STOP"
                )


            // Stop codes are joined with commas, in list order.
            stopOverCode.value = journey.flightCardDetails.listOfStop.joinToString(",")
        }

        flightDuration.value = journey.flightCardDetails.duration
        // Total duration in minutes, for example 1 day, 2 hours and 30 minutes gives 1440 + 120 +
        // 30 = 1590.
        flightDurationValueInMin.value =
            (journey.duration.day.toInt() * 24 * 60) + (journey.duration.hour.toInt() * 60) + (journey.duration.min.toInt())
        departureTime.value = journey.flightCardDetails.departureTime
        arrivalTime.value = journey.flightCardDetails.arrivalTime
        arrivalTimeDayDiff.value = journey.flightCardDetails.arrivalTimeDayDiff
        originCode.value = journey.flightCardDetails.originCode
        destinationCode.value = journey.flightCardDetails.destinationCode

        // The cabin comes from the air-shopping search's target cabin, not from this journey, so
        // every card built from the same search shows the same cabin name.
        val integer = NdcDataManager.getNdcAirShopping()?.targetCabinFlight?.cabinCode
        cabin.value = NdcDataUtils.returnCabinNameWithCabinCode(integer)

        feeCurrency.value = journey.flightCardDetails.journeyPrice?.code
        // The display price plus the localized starting-from suffix. It becomes an empty string
        // when the price or its display value is null.
        flightFee.value =
            journey.flightCardDetails.journeyPrice?.displayPrice?.let {
                it + LocalizationLookup.getLocalizedLabel(
                    "ndc.resultPageStartingFromSuffix"
                )
            } ?: ""

        isLowestPrice.value = journey.flightCardDetails.journeyPrice?.isLowest

        // True only when the list is non-null and has at least one entry, since a null list makes
        // the comparison with true fail.
        isDiffCabin.value = (journey.flightCardDetails.listOfDiffCabin?.isNotEmpty() == true)
        isOtherCarrier.value = journey.flightCardDetails.listOfOtherCarrier?.isNotEmpty() == true

        // Entries are separated by "<br>", an HTML line break.
        otherCarrierString.value = journey.flightCardDetails.listOfOtherCarrier.joinToString("<br>")

        // Passes the differing-cabin list to the remark layer under the cabin-difference remark
        // type.
        remarkListLayerViewModel.setRemarks(
            NdcRemarkListLayerViewModel.RemarkType.NDC_CABIN_DIFFERENCE, journey.flightCardDetails.listOfDiffCabin
        )
        // Both travel-bubble checks use the route "origin-destination", the given flight date and
        // the first flight number, but call different BookingUtils methods.
        showTravelBubble.value =
            BookingUtils.isOperatingOn(
                (journey.flightCardDetails.originCode + "-" + journey.flightCardDetails.destinationCode),
                flightDate,
                journey.flightCardDetails.flightNumberList[0]
            )

        isTravelBubble.value =
            BookingUtils.isFlightOperatingOn(
                (journey.flightCardDetails.originCode + "-" + journey.flightCardDetails.destinationCode),
                flightDate,
                journey.flightCardDetails.flightNumberList[0]
            )

    }

    /**
     * Stores the position and journey as the preview in NdcDataManager before asking the activity
     * to open the overlay, so the preview is in place when it opens.
     */
    fun openFlightDetailOverlay(view: View) {
        if (mContext is SearchResultSummaryActivity) {
            NdcDataManager.setPreviewJourney(position, journey)
            (mContext as SearchResultSummaryActivity).openFlightDetailOverlay(false, false)
        }
    }

    /**
     * The isDeparture check comes first. If the activity reports neither departure nor return,
     * nothing is selected or stored.
     */
    fun selectDepartOrReturn(view: View) {
        if (mContext is SearchResultSummaryActivity) {
            if ((mContext as SearchResultSummaryActivity).isDeparture) {
                (mContext as SearchResultSummaryActivity).departureSelected(position, journey)
                // The !! relies on init having set both travel-bubble values. Each flag is written
                // for this leg, so selecting a card replaces the values left by an earlier choice.
                if (showTravelBubble.value!!) {
                    NdcDataManager.setShowDepartureFlightTravelBubble(true)
                } else {
                    NdcDataManager.setShowDepartureFlightTravelBubble(false)
                }
                if (isTravelBubble.value!!) {
                    NdcDataManager.setDepartureFlightTravelBubble(true)
                } else {
                    NdcDataManager.setDepartureFlightTravelBubble(false)
                }
            } else if ((mContext as SearchResultSummaryActivity).isReturn) {
                (mContext as SearchResultSummaryActivity).returnSelected(position, journey)
                if (showTravelBubble.value!!) {
                    NdcDataManager.setShowReturnFlightTravelBubble(true)
                } else {
                    NdcDataManager.setShowReturnFlightTravelBubble(false)
                }
                if (isTravelBubble.value!!) {
                    NdcDataManager.setReturnFlightTravelBubble(true)
                } else {
                    NdcDataManager.setReturnFlightTravelBubble(false)
                }
            }
        }
    }

}
