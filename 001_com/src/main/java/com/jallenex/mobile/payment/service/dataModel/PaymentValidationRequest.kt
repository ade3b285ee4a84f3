package com.jallenex.mobile.payment.service.dataModel

import java.io.Serializable

/** The validation request: the order, the merchant reference, what the payment provider answered, and the order change it pays for. */
class PaymentValidationRequest : Serializable {
    var tpAppRef = ""
    var amount = 0.0
    var currency = ""
    var merchantReference = ""
    var applicationCode = ""
    var applicationPaymentCode = ""
    var paymentFlow = ""
    var pspQueryString = ""
    var pspResponsePayload = ""
    var orderChangeRequestBody: NdcOrderChangeRequestBody? = null
    var ancillaryOrderChangeRequestBody: AncillaryOrderChangeRequestBody? = null
}
