package com.jallenex.cxmobile.cxservicendc.dataModel.airShopping.response

import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.NdcGenericError
import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.NdcPaxListPassenger
import com.jallenex.mobile.payment.service.dataModel.TspOrderChangeRequestBody.TspRequestFlightInfo

/** The flights found: the offers of the searched cabin, the passengers, and the errors of a failed search. */
class NdcAirshoppingResponseModel(
    var targetCabinFlight: NdcCabinFlight = NdcCabinFlight(),
    var isOneWay: Boolean = true,
    var airShoppingPaxList: List<NdcPaxListPassenger> = ArrayList(),
    var errors: List<NdcGenericError>? = null,
    var requestFlightInfo: List<TspRequestFlightInfo>? = null,
    /** Whether the first flight departs within 24 hours (the booking panel then asks first). */
    var isDepartIn24Hours: Boolean = false
)
