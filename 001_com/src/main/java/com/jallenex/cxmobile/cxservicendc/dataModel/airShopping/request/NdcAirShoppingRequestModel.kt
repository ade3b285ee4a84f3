package com.jallenex.cxmobile.cxservicendc.dataModel.airShopping.request

/** The flight search sent to airShopping: the cabin code ("1" first, "2" business, "4" premium economy, "5" economy), the passengers and one FlightList a leg. */
class NdcAirShoppingRequestModel(
    var cabin: String = "",
    var airShoppingPaxList: List<AirShoppingPaxList> = ArrayList(),
    var flightList: List<FlightList> = ArrayList()
)
