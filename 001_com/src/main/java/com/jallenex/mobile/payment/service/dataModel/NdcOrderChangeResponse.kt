package com.jallenex.mobile.payment.service.dataModel

import java.io.Serializable

/** The booking the validated payment changed. */
class NdcOrderChangeResponse : Serializable {
    var bookingID: String? = null
}
