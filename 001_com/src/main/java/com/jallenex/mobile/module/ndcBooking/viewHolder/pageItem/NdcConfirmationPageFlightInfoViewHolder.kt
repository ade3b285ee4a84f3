/*
 * Fills one confirmation-page card with either the departing or the returning flight of an order.
 * bind reads the direction from the view model and styles the title and travel-bubble badge from
 * NdcDataManager flags and localized labels. It then sets up a nested RecyclerView whose
 * FlightSummaryAdapter gets flights that parseFlightList builds from the stored order-create
 * response. parseFlightList picks the journey for that direction and maps each of its segments
 * through convertNewNdcFlight2OldOne into the summary Flight model with display-formatted dates
 * and times. The holder keeps no state besides its binding, so each bind call rebuilds the card
 * and its adapter from the shared data manager.
 */
package com.jallenex.mobile.module.ndcBooking.viewHolder.pageItem

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.NdcSegment
import com.jallenex.cxmobile.cxservicendc.dataModel.orderCreate.response.NdcOrderCreateResponseModel
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.dataModel.flightBooking.summary.Flight
import com.jallenex.mobile.handlers.DateFormatHandler
import com.ixtafen.cxmobile.R
import com.jallenex.mobile.ndc.flightsummary.FlightSummaryAdapter
import com.jallenex.mobile.module.ndcBooking.dataManager.NdcDataManager
import com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.INdcBasePageItemViewModel
import com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.NdcConfirmationPageFlightInfoViewModel
import com.ixtafen.cxmobile.databinding.FlightSummaryBinding3

import java.util.Locale

import org.jetbrains.anko.textColor

class NdcConfirmationPageFlightInfoViewHolder(itemView: View) :
    NdcBasePageItemViewHolder(itemView) {

    /**
     *  Responsibilities:
     * - bind flight info view holder
     * - flight info view model properties binding to FlightSummaryBinding3
     * - flight item list
     * - bind flight item list view holder and view model
     */

    private var mBinding = DataBindingUtil.bind<FlightSummaryBinding3>(itemView)

    /**
     * Output patterns passed to reformatDate; the date pattern gives the yyyy-MM-dd strings that
     * the Joda LocalDate parsing in convertNewNdcFlight2OldOne reads back.
     */
    private val displayTimeFormat: String = "HH:mm"
    private val displayDateFormat: String = "yyyy-MM-dd"
    /**
     * Does nothing unless the view model is a NdcConfirmationPageFlightInfoViewModel; sharePool,
     * when given, lets the nested flight lists of several cards reuse row views.
     */
    override fun <T : INdcBasePageItemViewModel> bind(
        itemViewModel: T,
        sharePool: RecyclerView.RecycledViewPool?
    ) {
        if (itemViewModel is NdcConfirmationPageFlightInfoViewModel) {
            mBinding?.lifecycleOwner = itemViewModel.lifecycleOwner
            // Departing cards take badge visibility and green-or-gray style from the departure
            // flags in NdcDataManager, while returning cards use the return flags and other label
            // keys.
            if (itemViewModel.isDepartureFlight) {
                mBinding?.ctFlightSummaryTitle?.text =
                    LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSummary.departingFlight")
                if (NdcDataManager.getShowDepartureFlightTravelBubble()) {
                    mBinding?.travelBubble?.visibility = View.VISIBLE
                } else {
                    mBinding?.travelBubble?.visibility = View.GONE
                }
                if (NdcDataManager.getDepartureFlightTravelBubble()) {
                    mBinding?.travelBubble?.background =
                        itemView.context.getDrawable(R.drawable.shape_run_rounded_background)
                    mBinding?.travelBubble?.textColor =
                        itemView.context.getColor(R.color.cx_theme_green)
                    mBinding?.travelBubble?.text =
                        if (LocalizationLookup.getLocalizedLabel("ndc.confirmation.customlable.usage") == "Custom")
                            LocalizationLookup.getLocalizedLabel(
                                "ndc.confirmation.customlabel.greenlabel"
                            )
                        else
                            LocalizationLookup.getLocalizedLabel(
                                "ndc.confirmation.travelbubble"
                            )
                } else {
                    mBinding?.travelBubble?.background =
                        itemView.context.getDrawable(R.drawable.bg_travel_bubble)
                    mBinding?.travelBubble?.textColor =
                        itemView.context.getColor(R.color.cx_separator_gray)
                    mBinding?.travelBubble?.text =
                        if (LocalizationLookup.getLocalizedLabel("ndc.confirmation.customlable.usage") == "Custom")
                            LocalizationLookup.getLocalizedLabel(
                                "ndc.confirmation.customlabel.greylabel"
                            )
                        else
                            LocalizationLookup.getLocalizedLabel(
                                "ndc.confirmation.nontravelbubble"
                            )
                }
            } else {
                mBinding?.ctFlightSummaryTitle?.text =
                    LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSummary.returningFlight")
                if (NdcDataManager.getShowReturnFlightTravelBubble()) {
                    mBinding?.travelBubble?.visibility = View.VISIBLE
                } else {
                    mBinding?.travelBubble?.visibility = View.GONE
                }
                // The return badge text comes from ndc.result keys and has no Custom label check,
                // unlike the departing branch.
                if (NdcDataManager.getReturnFlightTravelBubble()) {
                    mBinding?.travelBubble?.textColor =
                        itemView.context.getColor(R.color.cx_theme_green)
                    mBinding?.travelBubble?.background =
                        itemView.context.getDrawable(R.drawable.shape_run_rounded_background)
                    mBinding?.travelBubble?.text =
                        LocalizationLookup.getLocalizedLabel("ndc.result.travelbubbleflight")
                } else {
                    mBinding?.travelBubble?.textColor =
                        itemView.context.getColor(R.color.cx_separator_gray)
                    mBinding?.travelBubble?.background =
                        itemView.context.getDrawable(R.drawable.bg_travel_bubble)
                    mBinding?.travelBubble?.text =
                        LocalizationLookup.getLocalizedLabel("ndc.result.nontravelbubbleflight")
                }
            }
            mBinding?.ivFlightInfo?.visibility = View.GONE
            // The inner list is rebuilt on every bind, so a new layout manager and a new
            // FlightSummaryAdapter replace any left from an earlier binding of this recycled
            // holder.
            mBinding?.rvFlightSummaryFlightList?.apply {
                sharePool?.also {
                    setRecycledViewPool(it)
                }
                layoutManager = LinearLayoutManager(itemView.context)
                // With nested scrolling off, the enclosing list drives scrolling; with no item
                // animator, rows appear without change animations.
                isNestedScrollingEnabled = false
                isFocusable = false
                itemAnimator = null
                adapter = FlightSummaryAdapter(
                    parseFlightList(
                        NdcDataManager.getNdcOrderCreate(),
                        itemViewModel.isDepartureFlight
                    )
                )
            }
            // The departing card gets a plain white background and the returning card gets the
            // bottom-mask drawable.
            if (itemViewModel.isDepartureFlight) {
                mBinding?.llFlightSummary?.setBackgroundColor(
                    itemView.resources.getColor(
                        R.color.cx_white
                    )
                )
            } else {
                mBinding?.llFlightSummary?.setBackgroundResource(R.drawable.flight_detail_bottom_mask)
            }
        }
    }

    /**
     * Returns an empty list for a null response or for a journey count other than one or two.
     * Flights come out in the order of the chosen journey's segmentIDs, not the order of the
     * segments list. Example: journeys J0 with S1,S2 and J1 with S3 give S1 then S2 for the
     * departing card and S3 for the returning one.
     */
    private fun parseFlightList(
        response: NdcOrderCreateResponseModel?,
        isDepartureFlight: Boolean
    ): MutableList<Flight> {
        val mdrvFlightList: MutableList<Flight> = mutableListOf()
        response?.apply {
            // Working copies, so matched segments can be removed without changing the response
            // lists; each removal means a segment is taken at most once.
            val journeyList = journeys.toMutableList()
            val flightList = (segments).toMutableList()
            when (journeyList.size) {
                ROUND_TRIP -> {
                    if (isDepartureFlight) {
                        for (segmentId in journeyList[0].segmentIDs) {
                            // If no segment carries this ID, indexOfFirst returns -1 and removeAt
                            // then throws IndexOutOfBoundsException.
                            val targetIndex =
                                flightList.indexOfFirst { flight -> flight.segmentID == segmentId }
                            mdrvFlightList.add(
                                convertNewNdcFlight2OldOne(
                                    flightList.removeAt(
                                        targetIndex
                                    )
                                )
                            )
                        }
                    } else {
                        for (segmentId in journeyList[1].segmentIDs) {
                            val targetIndex =
                                flightList.indexOfFirst { flight -> flight.segmentID == segmentId }
                            mdrvFlightList.add(
                                convertNewNdcFlight2OldOne(
                                    flightList.removeAt(
                                        targetIndex
                                    )
                                )
                            )
                        }
                    }
                }
                // A one-way order ignores isDepartureFlight and maps journey 0.
                ONE_WAY -> {
                    for (segmentId in journeyList[0].segmentIDs) {
                        val targetIndex =
                            flightList.indexOfFirst { flight -> flight.segmentID == segmentId }
                        mdrvFlightList.add(
                            convertNewNdcFlight2OldOne(
                                flightList.removeAt(
                                    targetIndex
                                )
                            )
                        )
                    }
                }
            }
        }
        return mdrvFlightList
    }

    /**
     * Maps one segment to the summary Flight. Both scheduled date-times are read with the pattern
     * yyyy-MM-dd'T'HH:mm:ss under Locale.US and split into separate date and time strings.
     */
    private fun convertNewNdcFlight2OldOne(
        flight: NdcSegment
    ): com.jallenex.mobile.dataModel.flightBooking.summary.Flight {
        val departureDate = DateFormatHandler.reformatDate(
            flight.departure.scheduledDateTime,
            "yyyy-MM-dd'T'HH:mm:ss",
            displayDateFormat,
            Locale.US
        )
        val departureTime = DateFormatHandler.reformatDate(
            flight.departure.scheduledDateTime,
            "yyyy-MM-dd'T'HH:mm:ss",
            displayTimeFormat,
            Locale.US
        )
        val arriveDate = DateFormatHandler.reformatDate(
            flight.arrival.scheduledDateTime,
            "yyyy-MM-dd'T'HH:mm:ss",
            displayDateFormat,
            Locale.US
        )
        val arrivalTime = DateFormatHandler.reformatDate(
            flight.arrival.scheduledDateTime,
            "yyyy-MM-dd'T'HH:mm:ss",
            displayTimeFormat,
            Locale.US
        )
        // calendar days between departure and arrival, also across month ends
        val addedDays = org.joda.time.Days.daysBetween(
            org.joda.time.LocalDate(departureDate),
            org.joda.time.LocalDate(arriveDate)
        ).days
        return com.jallenex.mobile.dataModel.flightBooking.summary.Flight().apply {
            flightOrigin = flight.departure.code
            flightDepartureTime = departureTime
            flightDestination = flight.arrival.code
            // A positive day gap becomes a suffix. Departing 23:10 and arriving 06:05 one calendar
            // day later gives 06:05 +1, while a zero or negative gap shows the bare time.
            flightArrivalTime = if (addedDays > 0) {
                "$arrivalTime +$addedDays"
            } else {
                arrivalTime
            }
            // The aircraft type code is what the summary row gets as its transportation icon
            // value.
            transportationIcon = flight.aircraftTypeCode
            // Marketing carrier code and number are joined with no separator, so code AB and
            // number 123 give AB123.
            flightNumber =
                "${flight.carrierInfo.marketingCarrierCode}${flight.carrierInfo.marketingCarrierNumber}"
            // flightDate keeps the raw scheduled departure string rather than the reformatted
            // date.
            flightDate = flight.departure.scheduledDateTime
        }
    }

    /**
     * Journey counts that the when in parseFlightList matches against journeys.size.
     */
    companion object {
        private var ONE_WAY = 1
        private var ROUND_TRIP = 2
    }
}
