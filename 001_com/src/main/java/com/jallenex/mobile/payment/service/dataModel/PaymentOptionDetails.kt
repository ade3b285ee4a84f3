package com.jallenex.mobile.payment.service.dataModel

import java.io.Serializable

/** One payment option: its code (VI, MC, ALP, GPY...), its description and the payment method it belongs to. */
class PaymentOptionDetails : Serializable {
    var paymentOptionCode: String? = null
    var cppPaymentOptionDescription: String? = null
    var cppPaymentMethod: String? = null
}
