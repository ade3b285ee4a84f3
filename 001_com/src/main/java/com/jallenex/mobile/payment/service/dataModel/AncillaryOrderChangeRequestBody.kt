package com.jallenex.mobile.payment.service.dataModel

import java.io.Serializable

/** The ancillary order a payment settles, with the payment option it was paid with. */
class AncillaryOrderChangeRequestBody : Serializable {
    var cppPaymentOption = ""
    var cppPaymentOptionDescription = ""
    var cppPaymentMethod = ""
}
