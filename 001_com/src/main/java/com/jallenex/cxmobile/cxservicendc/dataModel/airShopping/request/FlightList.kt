package com.jallenex.cxmobile.cxservicendc.dataModel.airShopping.request

/** One leg of the search, as FlightRequestBuilder builds it: destination, origin and departure date. */
class FlightList(var destination: String = "", var origin: String = "", var date: String = "")
