package com.jallenex.cxmobile.cxservicendc.dataModel.generic.response

/** A segment of a journey with its fare: cabin, carrier and meal. */
class SegmentsFare(
    var segmentID: String = "",
    var origin: FlightPoint = FlightPoint(),
    var destination: FlightPoint = FlightPoint(),
    var carrierInfo: CarrierInfo = CarrierInfo(),
    var cabinType: CabinType = CabinType(),
    var mealInfo: MealInfo = MealInfo()
)
