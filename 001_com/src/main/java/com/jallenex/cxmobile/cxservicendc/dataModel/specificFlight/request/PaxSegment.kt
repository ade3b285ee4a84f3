package com.jallenex.cxmobile.cxservicendc.dataModel.specificFlight.request

/** One flight of a chosen journey. */
class PaxSegment(
    var originCode: String = "",
    var departureDateTime: String = "",
    var departureTerminal: String = "",
    var destinationCode: String = "",
    var arrivalDateTime: String = "",
    var arrivalTerminal: String = "",
    var marketingCarrierCode: String = "",
    var marketingCarrierNumber: String = "",
    var operatingCarrierCode: String = "",
    var operatingCarrierNumber: String = ""
)
