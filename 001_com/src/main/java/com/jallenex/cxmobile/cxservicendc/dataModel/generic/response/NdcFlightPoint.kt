package com.jallenex.cxmobile.cxservicendc.dataModel.generic.response

/** An airport of a segment and the local time there (yyyy-MM-ddTHH:mm:ss). */
class NdcFlightPoint(var code: String = "", var scheduledDateTime: String = "", var terminal: String = "")
