package com.jallenex.cxmobile.cxservicendc.dataModel.airShopping.request

/** One leg of the search, as FlightRequestBuilder builds it: destination, origin and departure date. */
class FlightList(var destinationCode: String? = null, var originCode: String? = null, var departureDate: String? = null)
