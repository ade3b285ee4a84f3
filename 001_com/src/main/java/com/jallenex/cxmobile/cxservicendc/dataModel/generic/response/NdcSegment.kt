package com.jallenex.cxmobile.cxservicendc.dataModel.generic.response

/** A flight of an offer price or order answer; cabinType is the cabin code ("1", "2", "4", "5"). */
class NdcSegment(
    var segmentID: String = "",
    var departure: NdcFlightPoint = NdcFlightPoint(),
    var arrival: NdcFlightPoint = NdcFlightPoint(),
    var carrierInfo: CarrierInfo = CarrierInfo(),
    var cabinType: String = "",
    var hasStopover: Boolean = false,
    var fareFamily: NdcFareFamily? = null,
    var cabinDisplayName: String = "",
    var cabinTypeClassName: String = "",
    var isDiffCabin: Boolean = false,
    var dayDiff: String = "",
    var aircraftTypeCode: String = "",
    var displayAirCraftName: String? = null,
    var stopoverList: List<String> = ArrayList(),
    var hasTransit: Boolean = false,
    var transitDuration: Duration = Duration()
)
