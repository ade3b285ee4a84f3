package com.jallenex.mobile.payment.service.dataModel

import java.io.Serializable

/** The booking the validated payment changed. */
class NdcOrderChangeResponse : Serializable {
    var bookingID: String? = null
    var email: String? = null
    var paymentInfo: PaymentInfo? = null

    /** How the booking was paid: the card and its vendor code. */
    class PaymentInfo : Serializable {
        var paymentMethod: PaymentMethod? = null
    }

    class PaymentMethod : Serializable {
        var paymentCard: PaymentCard? = null
    }

    class PaymentCard : Serializable {
        var creditCardVendorCode: String? = null
    }
}
