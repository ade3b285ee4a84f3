package com.jallenex.mobile.payment.service.dataModel

import java.io.Serializable

/** The ancillary order the validated payment settled: booking reference, the e-mail the receipt goes to and the amount paid. */
class AncillaryOrderChangeResponse : Serializable {
    var rloc: String? = null
    var email: String? = null
    var amount: Amount? = null
    /** The payment option code it was paid with (e.g. "VI"). */
    var paymentOption: String? = null

    class Amount : Serializable {
        var value: Double? = null
        var code: String? = null
    }
}
