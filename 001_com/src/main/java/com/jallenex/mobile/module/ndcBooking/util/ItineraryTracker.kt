package com.jallenex.mobile.module.ndcBooking.util

import android.text.TextUtils
import com.jallenex.cxmobile.cxservicendc.dataModel.airShopping.request.NdcAirShoppingRequestModel
import com.jallenex.cxmobile.cxservicendc.dataModel.airShopping.response.NdcAirshoppingResponseModel
import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.Duration
import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.Journey
import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.NdcPaxListPassenger
import com.jallenex.mobile.CXMobileApplication
import com.jallenex.mobile.core.data.CityModel
import com.jallenex.mobile.core.data.MetadataAirportDetailModel
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel
import com.jallenex.mobile.core.utils.timesync.TimeSynchronizer
import com.jallenex.mobile.dataModel.tealiumTrack.Itinerary.InBoundOutBound
import com.jallenex.mobile.dataModel.tealiumTrack.Itinerary.OriginDestination
import com.jallenex.mobile.dataModel.tealiumTrack.ItinerarySegmentTrackingData
import com.jallenex.mobile.dataModel.tealiumTrack.ItineraryTrackingData
import com.jallenex.mobile.module.ndcBooking.dataManager.NdcDataManager
import com.jallenex.mobile.utils.MetadataHelper
import com.jallenex.mobile.utils.TealiumTracker
import com.jallenex.mobile.utils.TealiumTrackingBuilder
import org.joda.time.Days
import org.joda.time.format.DateTimeFormat
import java.util.Locale

/**
 * Builds and updates [ItineraryTrackingData] for Tealium tracking across the NDC booking flow.
 *
 * This object is responsible for:
 * - Initializing an itinerary from the air shopping API response
 * - Incrementally updating the itinerary as the user progresses through booking steps
 * - Building segment-level details (flights, carriers, cabins, durations, airports, RBDs)
 * - Calculating trip-level metrics (days to departure, trip duration, flight duration)
 * - Counting passengers by type (ADT / CHD / INF)
 */
object ItineraryTracker {

    const val ONE_WAY = "O"
    const val ROUND_TRIP = "R"
    const val MULTI_CITY = "M"

    private const val TIME_FORMAT = "yyyy-MM-dd"
    private const val ISO8601_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"

    /**
     * Builds an initial itinerary tracking object from:
     * - the air shopping response model
     * - cached NDC air shopping request from [NdcDataManager]
     *
     * Populates:
     * - trip type (one-way / round-trip)
     * - target cabin name
     * - origin & destination (prefer upsell airports if available)
     * - route string
     * - outbound / inbound dates
     * - days until departure
     * - trip duration (for round-trip)
     * - passenger summary (ADT/CHD/INF)
     *
     * @param model response data from NDC air shopping
     * @return populated [ItineraryTrackingData]
     */
    fun buildItinerary(model: NdcAirshoppingResponseModel?): ItineraryTrackingData {
        // A null model yields a fresh object with every field at its default.
        val itineraryData = ItineraryTrackingData()
        val ndcAirShoppingRequestModel = NdcDataManager.getNdcAirShoppingRequest()



        model?.let { airShopping ->
            itineraryData.trip_type = TealiumTrackingBuilder.tripTypeCode(!airShopping.isOneWay)
            itineraryData.cabin = NdcDataUtils.getCabinNameByCode(airShopping.targetCabinFlight.cabinCode)
            // The route is built from the cached request, so it stays empty when no request is
            // cached.
            itineraryData.route = buildRouteString(ndcAirShoppingRequestModel, airShopping.isOneWay)

            ndcAirShoppingRequestModel?.let { airShoppingRequest ->
                if (airShoppingRequest.flightList.isNotEmpty()) {

                    val offerList = airShopping.targetCabinFlight.offerList

                    if(offerList.isNotEmpty()){
                        // The first offer of the target cabin supplies the airports paired with
                        // the requested origin and destination.
                        val upsellOffer = offerList[0]
                        val originCode = upsellOffer.outboundJourney.flightCardDetails.originCode
                        val destinationCode = upsellOffer.outboundJourney.flightCardDetails.destinationCode

                        itineraryData.origin = OriginDestination(airShoppingRequest.flightList[0].origin, originCode)
                        itineraryData.destination = OriginDestination(airShoppingRequest.flightList[0].destination, destinationCode)
                    }else{
                        itineraryData.origin = OriginDestination(airShoppingRequest.flightList[0].origin)
                        itineraryData.destination = OriginDestination(airShoppingRequest.flightList[0].destination)
                    }


                    itineraryData.days_advance = daysFromToday(airShoppingRequest.flightList[0].date)

                    if (airShopping.isOneWay) {
                        // One-way trips record no inbound date and a trip duration of 0.
                        itineraryData.trip_duration = 0
                        itineraryData.outbound = InBoundOutBound(airShoppingRequest.flightList[0].date)
                    } else {
                        // A round trip whose request lacks a second leg keeps the default
                        // outbound, inbound and trip_duration.
                        if (airShoppingRequest.flightList.size >= 2) {
                            itineraryData.outbound = InBoundOutBound(airShoppingRequest.flightList[0].date)
                            itineraryData.inbound = InBoundOutBound(airShoppingRequest.flightList[1].date)
                            itineraryData.trip_duration = daysBetween(
                                airShoppingRequest.flightList[0].date,
                                airShoppingRequest.flightList[1].date,
                                TIME_FORMAT
                            )
                        }
                    }
                }
            }
            // Passengers are counted even when no request is cached, since they come from the
            // response.
            countPassengers(itineraryData, airShopping)
        }
        return itineraryData
    }

    /**
     * Updates an existing itinerary with selected journeys.
     *
     * Chooses one-way or round-trip logic depending on available journeys.
     *
     * @param oldItinerary existing itinerary object to mutate
     * @param outBoundJourney outbound journey details (if available)
     * @param inBoundJourney inbound journey details (if available)
     * @return the updated [oldItinerary] instance
     */
    fun updateItinerary(oldItinerary: ItineraryTrackingData, outBoundJourney: Journey?, inBoundJourney: Journey?): ItineraryTrackingData {
        // Only an outbound journey is treated as one-way, and both journeys as a round trip.
        // Without an outbound journey the itinerary is returned unchanged.
        if (inBoundJourney == null && outBoundJourney != null) {
            fillOneWayTracking(oldItinerary,outBoundJourney)
        } else {
            if (inBoundJourney != null && outBoundJourney != null) {
                fillRoundTripTracking(oldItinerary,outBoundJourney,inBoundJourney)
            }
        }
        return oldItinerary
    }

    /**
     * Extracts error information from an API failure response.
     * Used for tracking failed API calls.
     *
     * @param apiName name of the API that failed
     * @param serviceFailedModel failure model containing error details
     */
    fun reportApiError(apiName: String, serviceFailedModel: APIServiceFailedModel) {

        val (errorCode, errorDescription) = extractErrorPair(serviceFailedModel)
        // With no error code this ends in a bare "ERROR::SYSTEM::APP::".
        val errorCategory = "ERROR::SYSTEM::APP::$errorCode"
        // For example, apiName "airShopping" gives "ERROR::SYSTEM::APP::AIRSHOPPING".
        val fullString = "ERROR::SYSTEM::APP::${apiName.uppercase(Locale.getDefault())}"

        TealiumTracker.trackNdcAncError(
            errorCategory,
            fullString,
            errorDescription
        )
    }

    /**
     * Calculates total days between two date strings in the given pattern.
     * Adds +1 to include both start and end dates.
     *
     * @return day difference (≥ 0)
     */
    private fun daysBetween(startStr: String, endStr: String, formatPattern: String): Int {
        val formatter = DateTimeFormat.forPattern(formatPattern)
        val startDate = formatter.parseLocalDate(startStr)
        val endDate = formatter.parseLocalDate(endStr)
        // Both ends count, so the same day gives 1 and the next day gives 2. An end one day before
        // the start gives 0, and anything earlier goes negative.
        val days = Days.daysBetween(startDate, endDate).days + 1
        // Negative counts from an end date before the start are reported as 0.
        return if (days <= 0) 0 else days
    }

    /**
     * Counts passengers by type from the air shopping response and writes
     * results into the itinerary tracking data.
     *
     * - ADT → adult
     * - CHD → child
     * - INF → infant
     */
    private fun countPassengers(itineraryData: ItineraryTrackingData, airShopping: NdcAirshoppingResponseModel) {
        var adultNum = 0
        var childNum = 0
        var infantNum = 0

        airShopping.airShoppingPaxList.forEach { pax: NdcPaxListPassenger ->
            when (pax.paxType) {
                "ADT" ->
                    adultNum++
                "CHD" ->
                    childNum++
                "INF" ->
                    infantNum++
            }
        }
        itineraryData.pax = TealiumTrackingBuilder.createPax(adultNum, childNum, infantNum)
    }

    /**
     * Fills itinerary tracking data for a one-way booking.
     *
     * Updates:
     * - origin & destination
     * - days until departure
     * - flight string & total flight duration
     * - trip duration (0 for one-way)
     * - outbound date
     * - segment detail lists (carriers, cabins, airports, RBDs, durations)
     *
     * @param itineraryData itinerary object to update
     * @param outBoundJourney outbound journey details
     */
    private fun fillOneWayTracking(itineraryData: ItineraryTrackingData, outBoundJourney: Journey) {
        // Journeys must have at least one fare segment, because first() and last() throw on an
        // empty list.
        val fairFlight = outBoundJourney.segmentsFare.first()
        val lastFareFlight = outBoundJourney.segmentsFare.last()

        itineraryData.days_advance = TealiumTrackingBuilder.daysUntil(fairFlight.origin.scheduledDateTime)
        itineraryData.origin = OriginDestination(fairFlight.origin.airportCode)
        // The destination is the last segment's arrival airport, so connection points are left
        // out.
        itineraryData.destination = OriginDestination(lastFareFlight.destination.airportCode)

        val segmentData = ItinerarySegmentTrackingData()

        collectSegments(outBoundJourney,segmentData)
        itineraryData.flights = segmentData.flightsTag.toString()
        itineraryData.flight_duration = segmentData.totalDurationForAllSegment

        when (itineraryData.trip_type) {
            ONE_WAY ->
                itineraryData.trip_duration = 0
            // the stay duration is computed but the trip duration is left unchanged
            ROUND_TRIP ->
                calculateStayDuration(fairFlight.origin.scheduledDateTime)
        }

        // The outbound date and airport come from the first segment's departure.
        itineraryData.outbound = TealiumTrackingBuilder.createInboundOutbound(fairFlight.origin.scheduledDateTime,fairFlight.origin.airportCode)

        itineraryData.segmented_carriers = TextUtils.join("|",segmentData.carriers)
        itineraryData.segmented_cabins = TextUtils.join("|",segmentData.cabins)
        itineraryData.segmented_airports = TextUtils.join("|",segmentData.airports)
        itineraryData.segmented_rbds = TextUtils.join("|",segmentData.rbds)
        itineraryData.segmented_duration = TextUtils.join("|",segmentData.durations)
    }

    /**
     * Fills itinerary tracking data for a round-trip booking.
     *
     * Combines outbound and inbound journeys.
     * Populates:
     * - origin (outbound first segment)
     * - destination (outbound last segment)
     * - flights list (outbound + inbound)
     * - total flight duration
     * - trip duration (inbound.last − outbound.first)
     * - inbound / outbound dates and segment details
     *
     * @param itineraryData itinerary object to update
     * @param outBoundJourney outbound journey
     * @param inBoundJourney inbound journey
     */
    private fun fillRoundTripTracking(itineraryData: ItineraryTrackingData,outBoundJourney: Journey, inBoundJourney: Journey){
        val outBoundFairFlight = outBoundJourney.segmentsFare.first()
        val outLastFareFlight = outBoundJourney.segmentsFare.last()

        val inboundFairFlight = inBoundJourney.segmentsFare.first()
        val inLastFareFlight = inBoundJourney.segmentsFare.last()

        itineraryData.days_advance = TealiumTrackingBuilder.daysUntil(outBoundFairFlight.origin.scheduledDateTime)
        itineraryData.origin = OriginDestination(outBoundFairFlight.origin.airportCode)
        // The destination is where the outbound journey ends, not the inbound arrival.
        itineraryData.destination = OriginDestination(outLastFareFlight.destination.airportCode)

        val segmentData = ItinerarySegmentTrackingData()

        collectSegments(outBoundJourney,segmentData)
        // The "-" separates the outbound and inbound flight tags, for example
        // "AAA123_BBB456-CCC789". The pipe-joined segment lists have no such marker; inbound
        // entries simply follow the outbound ones.
        segmentData.flightsTag.append("-")
        collectSegments(inBoundJourney,segmentData)

        itineraryData.flights = segmentData.flightsTag.toString()
        // This is the sum over outbound and inbound segments, in minutes.
        itineraryData.flight_duration = segmentData.totalDurationForAllSegment
        // Both strings must match "yyyy-MM-dd'T'HH:mm:ss" exactly, because Joda's parseLocalDate
        // throws on text it cannot fully parse. Only the date part affects the count.
        itineraryData.trip_duration = daysBetween(
            outBoundFairFlight.origin.scheduledDateTime,
            inLastFareFlight.destination.scheduledDateTime,
            ISO8601_TIME_FORMAT
        )
        itineraryData.outbound = TealiumTrackingBuilder.createInboundOutbound(outBoundFairFlight.origin.scheduledDateTime,outBoundFairFlight.origin.airportCode)
        // The inbound date and airport come from the inbound journey's first departure.
        itineraryData.inbound = TealiumTrackingBuilder.createInboundOutbound(inboundFairFlight.origin.scheduledDateTime,inboundFairFlight.origin.airportCode)

        itineraryData.segmented_carriers = TextUtils.join("|",segmentData.carriers)
        itineraryData.segmented_cabins = TextUtils.join("|",segmentData.cabins)
        itineraryData.segmented_airports = TextUtils.join("|",segmentData.airports)
        itineraryData.segmented_rbds = TextUtils.join("|",segmentData.rbds)
        itineraryData.segmented_duration = TextUtils.join("|",segmentData.durations)
    }

    /**
     * Iterates through journey segments and extracts detailed information required
     * by Tealium tracking.
     *
     * Builds:
     * - flight tag string (single: AAA123, multi: AAA123_BBB456)
     * - carrier list
     * - cabin list
     * - airport pair list
     * - RBD list
     * - segment durations
     * - total duration (sum of all segments, in minutes)
     *
     * @param oldJourney journey to extract segment details from
     * @param data [ItinerarySegmentTrackingData] container to mutate
     */
    private fun collectSegments(oldJourney: Journey,data: ItinerarySegmentTrackingData) {
        oldJourney.segmentsFare.forEachIndexed { index, fairFlight ->
            val carrierInfo = fairFlight.carrierInfo
            data.rbds.add(fairFlight.rbd)
            // cabinTypeCode must be a numeric string; toInt() throws otherwise.
            data.cabins.add(NdcDataUtils.getCabinCodeFromType(fairFlight.cabinType.cabinTypeCode.toInt()))
            // Each airport entry is "ORIGIN_DEST" for one segment.
            data.airports.add(String.format("%s_%s",fairFlight.origin.airportCode,fairFlight.destination.airportCode))
            data.carriers.add(carrierInfo.operatingCarrierCode)
            data.durations.add(fairFlight.duration.toMinutes().toString())
            data.totalDurationForAllSegment += fairFlight.duration.toMinutes()
            // The first segment adds no leading "_", so tags read "AAA123_BBB456".
            if (index == 0)
                data.flightsTag.append("${carrierInfo.operatingCarrierCode}${carrierInfo.operatingCarrierNumber}")
            else {
                data.flightsTag.append("_")
                data.flightsTag.append("${carrierInfo.operatingCarrierCode}${carrierInfo.operatingCarrierNumber}")
            }
        }
    }

    /**
     * Calculates inclusive day count between arrival of outbound and departure of inbound.
     *
     * Example:
     * - arrival: 17 Mar → departure: 20 Mar = 4 days
     *
     * @param outBoundArrival ISO date-time whose date part (before "T") is used
     * @return number of days of stay (minimum 0)
     */
    private fun calculateStayDuration(outBoundArrival: String): Int{
        // The part before the first "T" is taken as the date, and a string without "T" is used
        // whole.
        val parts = outBoundArrival.split("T")
        if(parts.isEmpty()){
            return 0
        }
        val outArrival = parts[0]
        val selectionRequest = NdcDataManager.getNdcAirShoppingRequest()
        // A stay needs the planned return leg at index 1 of the cached request; without it the
        // stay is 0.
        if(selectionRequest == null || selectionRequest.flightList.isEmpty() || selectionRequest.flightList.size <2){
            return 0
        }
        // The stay runs from outbound arrival to the requested return date, not a selected inbound
        // flight.
        val plainDepartureDay = selectionRequest.flightList[1].date
        return daysBetween(outArrival,plainDepartureDay, TIME_FORMAT)
    }

    /**
     * Builds a route string representing the legs of the itinerary.
     *
     * Format:
     * - one-way: ORIGIN_DEST
     * - round-trip: ORIGIN_DEST|DEST_ORIGIN
     *
     * City codes are resolved using [MetadataHelper.getAirportInfoMap].
     *
     * @param selectionRequest NDC selection request containing flight legs
     * @param isOneWay whether this itinerary is one-way
     * @return formatted route string
     */
    private fun buildRouteString(selectionRequest: NdcAirShoppingRequestModel?, isOneWay: Boolean): String {
        val routeList = arrayListOf<String>()
        selectionRequest?.let { correctedParam ->
            if(correctedParam.flightList.isNotEmpty()){
                val firstLeg = correctedParam.flightList[0]

                // Both arguments are the same leg field, so an airport missing from the info map
                // falls back to its own code.
                val code1 = resolveAirportCity(correctedParam.flightList[0].origin,firstLeg.origin)
                val code2 = resolveAirportCity(correctedParam.flightList[0].destination,firstLeg.destination)
                val route = String.format("%s_%s",code1,code2)
                routeList.add(route)
            }
            // A round trip expects flightList to hold a second leg at index 1. A request
            // without it adds no return route.
            if (!isOneWay && correctedParam.flightList.size >= 2){
                val thirdLeg = correctedParam.flightList[1]

                val code1 = resolveAirportCity(correctedParam.flightList[1].origin,thirdLeg.origin)
                val code2 = resolveAirportCity(correctedParam.flightList[1].destination,thirdLeg.destination)
                val route = String.format("%s_%s",code1,code2)
                routeList.add(route)
            }
        }
        return TextUtils.join("|",routeList)
    }

    /**
     * Resolves the final city code for a route leg.
     *
     * Priority:
     * 1. airport info map city code of [requestCode] (if present)
     * 2. [upsellCode]
     *
     * @param upsellCode fallback code
     * @param requestCode airport code looked up in the airport info map
     * @return resolved city or airport code
     */
    private fun resolveAirportCity(upsellCode: String,requestCode: String): String {
        var cityCode  = upsellCode

        if( MetadataHelper.getAirportInfoMap()[requestCode] != null){
            val model: MetadataAirportDetailModel? = MetadataHelper.getAirportInfoMap()[requestCode]
            val city: CityModel? = model?.city
            // The airport is present in the map here, so its entry must carry a city; a null city
            // throws.
            cityCode = city!!.code!!
        }
        return cityCode
    }

    /**
     * Calculates inclusive day difference between today and the departure date.
     *
     * Always returns ≥ 0.
     *
     * @param departureDay departure date string
     * @return day count from today to departure
     */
    private fun daysFromToday(departureDay: String):Int{
        val formatter = DateTimeFormat.forPattern(TIME_FORMAT)
        val currentDate = TimeSynchronizer.getInstance(CXMobileApplication.getContext()).getCurrentTime()
        val departureDay = formatter.withOffsetParsed().parseDateTime(departureDay)
        // Departure today gives 1 and tomorrow gives 2. Past departures are clamped to 0. "Today"
        // comes from TimeSynchronizer, not the device clock.
        return Days.daysBetween(currentDate.toLocalDate(),departureDay.toLocalDate()).days.plus(1).coerceAtLeast(0)
    }


    /**
     * Converts an API failure model into an (errorCode, errorMessage) pair
     * for Tealium error tracking.
     *
     * Extracts the first error entry from the retrofit error model.
     * Falls back to empty strings if data is missing.
     */
    private fun extractErrorPair(serviceFailedModel: APIServiceFailedModel?): Pair<String, String> {
        var errorCode: String = ""
        var errorDescription: String = ""

        // A null model, null core model, or null or empty error list leaves both values as "".
        serviceFailedModel?.coreRetrofitErrorModel?.let { core ->
            val firstError = core.errors?.let {
                if (it.isNotEmpty()) it.first() else null
            }

            firstError?.let { err ->
                errorDescription = err.message ?: ""
                errorCode = err.code ?: ""
            }
        }
        return Pair(errorCode, errorDescription)
    }

    /**
     * Converts day/hour/min parts to whole minutes; for example, 1 day, 2 hours and 30 minutes
     * gives 1440 + 120 + 30 = 1590.
     */
    private fun Duration.toMinutes(): Int =
        day.toInt() * 24 * 60 + hour.toInt() * 60 + min.toInt()
}
