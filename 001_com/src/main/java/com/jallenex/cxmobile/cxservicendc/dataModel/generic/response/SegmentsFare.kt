package com.jallenex.cxmobile.cxservicendc.dataModel.generic.response

/** A segment of a journey with its fare: cabin, carrier and meal. */
class SegmentsFare(
    var segmentID: String = "",
    var origin: FlightPoint = FlightPoint(),
    var destination: FlightPoint = FlightPoint(),
    var carrierInfo: CarrierInfo = CarrierInfo(),
    var cabinType: CabinType = CabinType(),
    var mealInfo: MealInfo = MealInfo(),
    var rbd: String = "",
    var isDiffCabin: Boolean = false,
    var arrivalTimeDayDiff: String = "",
    var airCraftTypeCode: String = "",
    var displayAirCraftName: String = "",
    var hasStopover: Boolean = false,
    var stopoverList: List<String> = ArrayList(),
    var hasTransit: Boolean = false,
    var transitDuration: Duration = Duration(),
    var duration: Duration = Duration()
)
