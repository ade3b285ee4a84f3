package com.jallenex.cxmobile.cxservicendc.dataModel.specificFlight.request

/** Shops the chosen journeys again for their fare offers. */
class NdcSpecificFlightRequestModel(
    var cabin: String = "",
    var shoppingResponseID: String = "",
    var paxList: List<SpecificFlightPaxList> = ArrayList(),
    var flightList: List<SpecificFlightList> = ArrayList()
)
