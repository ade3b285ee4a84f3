/*
 * An airport of a segment fare, its scheduled time and terminal.
 */
package com.jallenex.cxmobile.cxservicendc.dataModel.generic.response

class FlightPoint(var airportCode: String = "", var scheduledDateTime: String = "", var terminal: String = "")
