package com.jallenex.cxmobile.cxservicendc.dataModel.offerPrice.response

/** The fare rules of one flight of the offer. */
class LongFareRule(var flightInfo: FlightInfo? = null, var fareRules: List<FareRule>? = null)
