package com.jallenex.cxmobile.cxservicendc.dataModel.orderCreate.response

import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.NdcJourney
import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.NdcPaxListPassenger
import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.NdcPaymentConclusion
import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.NdcSegment

/** The order created: its IDs, what is to be paid for it, and its journeys, segments and passengers. */
class NdcOrderCreateResponseModel(
    var orderID: String = "",
    var bookingID: String = "",
    var paymentID: String = "",
    var officeID: String = "",
    var brand: String = "",
    var market: String = "",
    var salesPort: String = "",
    var paymentConclusion: NdcPaymentConclusion = NdcPaymentConclusion(),
    var journeys: List<NdcJourney> = ArrayList(),
    var segments: List<NdcSegment> = ArrayList(),
    var paxList: List<NdcPaxListPassenger> = ArrayList(),
    var displayJourneyFareFamily: Boolean = false
)
