/*
 * The flight a set of fare rules covers, and whether it is round-trip.
 */
package com.jallenex.cxmobile.cxservicendc.dataModel.offerPrice.response

class FlightInfo(var origin: String? = null, var destination: String? = null, var isRoundTrip: Boolean = false)
