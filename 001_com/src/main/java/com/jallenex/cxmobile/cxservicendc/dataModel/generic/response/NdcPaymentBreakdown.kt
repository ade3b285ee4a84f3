package com.jallenex.cxmobile.cxservicendc.dataModel.generic.response

/** What the passengers of one type pay. */
class NdcPaymentBreakdown(
    var paxType: String = "",
    var paxTypeLabel: String = "",
    var paxQuantity: Int = 0,
    var paymentDetails: NdcPaymentDetails = NdcPaymentDetails()
)
