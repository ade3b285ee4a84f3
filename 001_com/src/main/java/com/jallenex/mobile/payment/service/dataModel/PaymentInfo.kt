package com.jallenex.mobile.payment.service.dataModel

import java.io.Serializable

/** The payment options the payment platform offers an order: cards, alternative payments, and the Google Pay settings token. */
class PaymentInfo : Serializable {
    var crdPaymentOptions: List<PaymentOptionDetails>? = null
    var apmPaymentOptions: List<PaymentOptionDetails>? = null
    var gpayLibraryToken: String? = null
}
