package com.jallenex.mobile.payment.service.dataModel

import java.io.Serializable

/** The ancillary order a payment settles, with the payment option it was paid with. */
class AncillaryOrderChangeRequestBody : Serializable {
    var cppPaymentOption = ""
    var cppPaymentOptionDescription = ""
    var cppPaymentMethod = ""
    var rloc = ""
    var email = ""
    var memberId = ""
    var bookingToken = ""
    var attemptCount = 0
    var title: String? = null
    var familyName: String? = null
    var givenName: String? = null
    var memberTier: String? = null
}
