package com.jallenex.mobile.payment.service.dataModel

import java.io.Serializable

/**
 * A card the member stored with the payment service, as its stored-card list returns it.
 */
class PaymentStoredCard : Serializable {
    var merchantAccount: String = ""
    var token: String = ""
    var paymentOptionCode: String = ""
    var displayHolderName: String = ""
    var displayCardNum: String = ""
    var cardSummary: String = ""
    var optionIconUrl: String? = null
    var securityIconUrl: String? = null
    var expireTime: ExpireTime = ExpireTime()
    var available: Boolean = true
    var isExpired: Boolean = false

    /** The card's expiry as the service shows it, e.g. "12/29". */
    class ExpireTime : Serializable {
        var date: String = ""
    }
}
