package com.jallenex.mobile.payment.service.dataModel

import java.io.Serializable

/** One payment option: its code (VI, MC, ALP, GPY...), its description, the payment method it belongs to and its provider type (AYN, ALP, APM_ADYEN). */
class PaymentOptionDetails : Serializable {
    var paymentOptionCode: String? = null
    var cppPaymentOptionDescription: String? = null
    var cppPaymentMethod: String? = null
    var pspType: String? = null
    var optionIconUrl: String? = null
    var securityIconUrl: String? = null
}
