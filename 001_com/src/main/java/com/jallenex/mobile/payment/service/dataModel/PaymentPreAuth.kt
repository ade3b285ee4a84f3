package com.jallenex.mobile.payment.service.dataModel

import java.io.Serializable

/** The pre-authorisation answer: the merchant reference of the payment and the payment provider's query (Base64). */
class PaymentPreAuth : Serializable {
    var merchantReference: String? = null
    var pspQuery: String? = null
}
