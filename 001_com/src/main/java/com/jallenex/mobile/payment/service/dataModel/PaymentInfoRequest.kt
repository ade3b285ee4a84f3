package com.jallenex.mobile.payment.service.dataModel

import java.io.Serializable

/** What the payment-info call asks for: the order's market, brand and currency, the member, and the channel codes. */
class PaymentInfoRequest : Serializable {
    var market: String? = null
    var brand: String? = null
    var currency: String? = null
    var memberId: String? = null
    var paymentFlow: String? = null
    var applicationCode: String? = null
    var applicationPaymentCode: String? = null
}
