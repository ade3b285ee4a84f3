/*
 * A passenger of the re-shop request, by reference ID and type.
 */
package com.jallenex.cxmobile.cxservicendc.dataModel.specificFlight.request

class SpecificFlightPaxList(var paxRefID: String = "", var paxType: String = "")
