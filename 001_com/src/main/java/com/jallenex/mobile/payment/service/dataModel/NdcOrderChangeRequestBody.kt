package com.jallenex.mobile.payment.service.dataModel

import java.io.Serializable

/** The booking change a new-booking payment settles, sent with the validation. */
class NdcOrderChangeRequestBody : Serializable {
    var merchantReference: String? = null
    var order = TspOrderChangeRequestBody.TspOrderChangeOrder()
    var paymentInfo = TspOrderChangeRequestBody.TspOrderChangePaymentInfo()
}
