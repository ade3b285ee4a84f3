/*
 * Converts booking-flow data between shapes. It formats birth dates and ages, parses price text,
 * turns journey segment IDs into segments, maps cabin codes to letters or localized labels, and
 * builds a specific-flight request. The first journey in a list is treated as the departing leg
 * and the second as the return leg. Dates and the origin code are read from the first segment of a
 * leg. getSpecificFlightSearchRequest reads shared state from NdcDataManager, so the shopping
 * request and an outbound journey must be stored there before it is called.
 */
package com.jallenex.mobile.module.ndcBooking.util

import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.Journey
import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.NdcJourney
import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.NdcPaxListPassenger
import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.NdcSegment
import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.hasInfant
import com.jallenex.cxmobile.cxservicendc.dataModel.offerPrice.request.NdcOfferPricePax
import com.jallenex.cxmobile.cxservicendc.dataModel.specificFlight.request.NdcSpecificFlightRequestModel
import com.jallenex.cxmobile.cxservicendc.dataModel.specificFlight.request.PaxSegment
import com.jallenex.cxmobile.cxservicendc.dataModel.specificFlight.request.SpecificFlightList
import com.jallenex.cxmobile.cxservicendc.dataModel.specificFlight.request.SpecificFlightPaxList
import com.jallenex.mobile.core.data.MetadataAirportDetailModel
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.module.ndcBooking.dataManager.NdcDataManager
import com.jallenex.mobile.utils.MetadataHelper
import com.samskivert.mustache.Mustache
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Calendar
import java.util.GregorianCalendar

object NdcDataUtils {

    /**
     * Public mutable strings: any caller can reassign them, so readers get whatever value was last
     * set.
     */
    var DIRECT_FLIGHT = "DIRECT_FLIGHT"
    var LOWER_PRICE_TO_HIGH = "LOWER_PRICE_TO_HIGH"

    enum class FilteringType {
        Morning, Afternoon, Evening, DirectFlight
    }

    enum class SortingType {
        DURATION, PRICE, DEPART, ARRIVE, NONE
    }

    @JvmStatic
    fun getNdcRequestDOB(
        year: String,
        month: String,
        day: String
    ): String {
        // Pads a one-character month or day with a leading zero, so year "1990", month "3", day
        // "7" gives "1990-03-07". Longer parts pass through unchanged, and the year is not
        // checked.
        var paddedMonth = month
        var paddedDay = day
        if (paddedMonth.length == 1) {
            paddedMonth = "0$paddedMonth"
        }

        if (paddedDay.length == 1) {
            paddedDay = "0$paddedDay"
        }
        return "$year-$paddedMonth-$paddedDay"
    }

    @JvmStatic
    fun getAgeByYear(birthYear: Int): Int {
        // Uses calendar years only and ignores month and day, so someone born in December of last
        // year is counted as 1.
        return GregorianCalendar().get(Calendar.YEAR) - birthYear
    }

    @JvmStatic
    fun getAgeByYear(birthYear: String): Int {
        // Non-numeric input returns 0 instead of throwing.
        return birthYear.toIntOrNull()?.let { getAgeByYear(it) } ?: 0
    }

    @JvmStatic
    fun String.priceStringToDouble(): Double {
        try {
            // Fixes '.' as the decimal separator and ',' as the grouping separator whatever the
            // device locale, so "1,234.50" parses to 1234.5. Any exception, such as text with no
            // leading number, yields 0.0.
            val decimalFormat = DecimalFormat()
            val decimalFormatSymbols = DecimalFormatSymbols()
            decimalFormatSymbols.decimalSeparator = '.'
            decimalFormatSymbols.groupingSeparator = ','
            decimalFormat.decimalFormatSymbols = decimalFormatSymbols

            return decimalFormat.parse(this)?.toDouble() ?: 0.0

        } catch (e: Exception) {
            //simply return 0.0
        }

        return 0.0
    }

    @JvmStatic
    fun getNdcSegmentsByIds(
        segmentIds: List<String>,
        segments: List<NdcSegment>
    ): List<NdcSegment> {
        val segmentsFareList = ArrayList<NdcSegment>()

        for (id in segmentIds) {
            // first throws if an ID has no matching segment. The result follows the order of
            // segmentIds, and a repeated ID adds the same segment again.
            segmentsFareList.add(segments.first { it.segmentID.equals(id) })
        }
        return segmentsFareList
    }
    @JvmStatic
    fun getDepartingSegmentsFromNdcJourney(
        journeys: List<NdcJourney>,
        segments: List<NdcSegment>
    ): List<NdcSegment> {
        // Throws on an empty journey list.
        return getNdcSegmentsByIds(journeys[0].segmentIDs, segments)
    }
    @JvmStatic
    fun getReturningSegmentsFromNdcJourney(
        journeys: List<NdcJourney>,
        segments: List<NdcSegment>
    ): List<NdcSegment> {
        // Only a second journey counts as the return leg. With a single journey the result is an
        // empty list.
        return if (journeys.size > 1)
            getNdcSegmentsByIds(journeys[1].segmentIDs, segments)
        else
            ArrayList()
    }
    @JvmStatic
    fun returnCabinNameWithCabinCode(cabinCode: String?): String {
        return returnCabinNameWithCabinCode(cabinCode?.toIntOrNull())
    }
    @JvmStatic
    fun returnCabinNameWithCabinCode(cabinCode: Int?): String {
        // Codes 1, 2, 4 and 5 map to selector values F, C, W and Y. Null, non-numeric text and any
        // other number also fall back to the Y label.
        return if (cabinCode == 1)
            LocalizationLookup.getSelectorLabelByValue("mmb.frmMmbFlightDetails.classSelector", "F")
        else if (cabinCode == 2)
            LocalizationLookup.getSelectorLabelByValue("mmb.frmMmbFlightDetails.classSelector", "C")
        else if (cabinCode == 4)
            LocalizationLookup.getSelectorLabelByValue("mmb.frmMmbFlightDetails.classSelector", "W")
        else if (cabinCode == 5)
            LocalizationLookup.getSelectorLabelByValue("mmb.frmMmbFlightDetails.classSelector", "Y")
        else
            LocalizationLookup.getSelectorLabelByValue("mmb.frmMmbFlightDetails.classSelector", "Y")
    }
    @JvmStatic
    fun getNdcBookingDepartingDate(
        journeys: List<NdcJourney>,
        segments: List<NdcSegment>
    ): String {
        // Throws if there are no journeys or the departing leg has no segments.
        return getDepartingSegmentsFromNdcJourney(journeys, segments).get(0).departure.scheduledDateTime
    }
    @JvmStatic
    fun getNdcBookingReturningDate(
        journeys: List<NdcJourney>,
        segments: List<NdcSegment>
    ): String {
        val returnSegments = getReturningSegmentsFromNdcJourney(journeys, segments)
        // An empty string means there is no return leg.
        return if (returnSegments.isEmpty())
            ""
        else
            returnSegments.get(0).departure.scheduledDateTime
    }
    @JvmStatic
    fun getPaxQuantity(paxList: List<NdcPaxListPassenger>): Int {
        // Counts a passenger travelling with an infant as two, so two adults where one has an
        // infant gives 3.
        var adtQuantity = 0
        for (pax in paxList) {
            if (pax.hasInfant())
                adtQuantity += 2
            else
                adtQuantity++
        }
        return adtQuantity
    }
    @JvmStatic
    fun isNdcPaxHasInfant(pax: NdcPaxListPassenger): Boolean {
        return pax.hasInfant()
    }
    @JvmStatic
    fun getOriginCodeFromSegmentList(segments: List<NdcSegment>): String {
        // Returns an empty string rather than throwing when there are no segments.
        return if (segments.isNotEmpty())
            segments[0].departure.code
        else
            ""
    }

    fun returnNdcOfferPricePaxList(airShoppingPaxList: List<NdcPaxListPassenger>): List<NdcOfferPricePax> {
        val offerPricePaxList = ArrayList<NdcOfferPricePax>()
        for (pax in airShoppingPaxList) {
            // The !! throws if any passenger lacks a paxRefID.
            offerPricePaxList.add(NdcOfferPricePax(pax.paxRefID!!, pax.paxType))
        }
        return offerPricePaxList
    }

    fun getAirportShortName(code: String): String {
        val airportInfo: MetadataAirportDetailModel? =
            MetadataHelper.getAirportInfoMap().get(code)
        // Falls back to the code itself when the airport is unknown or its short name is empty.
        return airportInfo?.airport?.shortName?.takeIf {
            it.isNotEmpty()
        } ?: code
    }

    fun getSpecificFlightSearchRequest(): NdcSpecificFlightRequestModel {

        // The !! calls throw if NdcDataManager has no shopping request or no outbound journey. The
        // inbound journey is optional, so the request carries one or two journey entries, outbound
        // first.
        val flightPaxList = ArrayList<SpecificFlightPaxList>()
        //Get pax info from search request model
        NdcDataManager.getNdcAirShoppingRequest()!!.airShoppingPaxList.forEach { airShoppingPax ->
            flightPaxList.add(SpecificFlightPaxList(airShoppingPax.paxRefID, airShoppingPax.paxType))
        }
        //Get selected outbount and inbound journey from dataManager
        val specificJourney = ArrayList<SpecificFlightList>()

        //Out bound
        val originCode = NdcDataManager.getSelectedOutBoundJourney()!!.flightCardDetails.originCode
        val destinationCode = NdcDataManager.getSelectedOutBoundJourney()!!.flightCardDetails.destinationCode
        val outSegments = getSpecificFlightSegment(NdcDataManager.getSelectedOutBoundJourney()!!)
        specificJourney.add(SpecificFlightList(originCode,destinationCode,outSegments))

        //In bound
        val inBound = NdcDataManager.getSelectedInBoundJourney()
        // A null inbound journey means a one-way trip, and only the outbound entry is sent.
        if (inBound != null) {
            val originCode2 = NdcDataManager.getSelectedInBoundJourney()!!.flightCardDetails.originCode
            val destinationCode2 = NdcDataManager.getSelectedInBoundJourney()!!.flightCardDetails.destinationCode
            val inSegments = getSpecificFlightSegment(NdcDataManager.getSelectedInBoundJourney()!!)
            specificJourney.add(SpecificFlightList(originCode2,destinationCode2,inSegments))
        }


        // The cabin comes from the stored shopping request, and the second argument is always an
        // empty string.
        return NdcSpecificFlightRequestModel(NdcDataManager.getNdcAirShoppingRequest()!!.cabin, "", flightPaxList, specificJourney)
    }
    fun getSpecificFlightSegment(journey: Journey): List<PaxSegment> {
        val outSpecificFlightList = ArrayList<PaxSegment>()
        outSpecificFlightList.clear()
        // Each fare segment becomes one PaxSegment, in order. The empty strings fill the slot
        // after each scheduled time, and flight numbers are passed as text.
        journey.segmentsFare.forEach {
            outSpecificFlightList.add(
                PaxSegment(
                    it.origin.airportCode,
                    it.origin.scheduledDateTime,
                    "",
                    it.destination.airportCode,
                    it.destination.scheduledDateTime,
                    "",
                    it.carrierInfo.marketingCarrierCode,
                    it.carrierInfo.marketingCarrierNumber.toString(),
                    it.carrierInfo.operatingCarrierCode,
                    it.carrierInfo.operatingCarrierNumber.toString()
                )
            )
        }
        return outSpecificFlightList
    }

    //Get localized label String with mustache
    @JvmStatic
    fun getLocalizedString(keyString: String, defaultString: String, replaceString: String, dataValue: String): String {
        // An empty data value returns the default at once, without a localization lookup.
        if (dataValue.isEmpty()) {
            return defaultString
        }
        val localizeString = LocalizationLookup.getLocalizedLabel(keyString)
        // Compiles the localized label as a Mustache template. Only the variable named by
        // replaceString is bound, to dataValue, and any other variable renders as defaultString.
        // For example, label "Seat {{seat}}" with replaceString "seat" and dataValue "12A" gives
        // "Seat 12A".
        val compile = Mustache.compiler()
            .defaultValue(defaultString).compile(localizeString)
        val ctx = HashMap<String, String>()
        ctx[replaceString] = dataValue
        return compile.execute(ctx)
    }

    // Cabin codes: 1 first, 2 business, 4 premium economy, anything else economy
    fun getCabinNameByCode(cabinCode: Int): String {
        // Returns the raw cabin letters that the localized selector lookups above use as values.
        return when (cabinCode) {
            1 -> "F"
            2 -> "C"
            4 -> "W"
            else -> "Y"
        }
    }

    // Cabin code (1, 2, 4, 5) given as a string, as the shopping request carries it
    fun getCabinNameByCode(cabinCode: String?): String = getCabinNameByCode(cabinCode?.toIntOrNull() ?: 5)

    // The cabin letter of a segment's cabin type code
    fun getCabinCodeFromType(cabinTypeCode: Int): String = getCabinNameByCode(cabinTypeCode)

    //Get cabin code from fare code
    fun getCabinCodeFromFareCode(fareCode: String?): String {
        // Starts at "5" for a null or unmatched fare code. The checks run in order, so a code
        // containing both "FIR" and "ECO" gives "1". Matching is case-sensitive, so "eco" stays
        // "5". The result is the numeric string that getCabinNameByCode(String?) accepts, for
        // example "BUSFLEX" gives "2" and then "C".
        var result = "5"
        if (fareCode != null) {
            if (fareCode.contains("FIR", false))
                result = "1"
            else if (fareCode.contains("BUS", false))
                result = "2"
            else if (fareCode.contains("PEY", false))
                result = "4"
            else if (fareCode.contains("ECO", false))
                result = "5"
        }
        return result

    }
}
