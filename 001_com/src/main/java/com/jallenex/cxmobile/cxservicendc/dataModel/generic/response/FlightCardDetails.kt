/*
 * What a journey's flight card shows: endpoints, departure and arrival times, day difference,
 * duration text, stop and stopover counts and places, flight numbers, price, and lists of other
 * cabins and carriers.
 */
package com.jallenex.cxmobile.cxservicendc.dataModel.generic.response

class FlightCardDetails(
    var originCode: String = "",
    var destinationCode: String = "",
    var departureTime: String = "",
    var arrivalTime: String = "",
    var arrivalTimeDayDiff: String = "",
    var duration: String = "",
    var numOfStop: Int = 0,
    var numOfStopover: Int = 0,
    var listOfStop: List<String> = ArrayList(),
    var flightNumberList: List<String> = ArrayList(),
    var journeyPrice: NdcPrice? = null,
    var listOfDiffCabin: List<String> = ArrayList(),
    var listOfOtherCarrier: List<String> = ArrayList(),
    var hasUO: Boolean = false
)
