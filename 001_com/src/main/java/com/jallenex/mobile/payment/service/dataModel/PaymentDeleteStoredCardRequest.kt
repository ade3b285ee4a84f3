/*
 * Carries the token and merchant account that identify a stored card to delete.
 */
package com.jallenex.mobile.payment.service.dataModel

import java.io.Serializable

class PaymentDeleteStoredCardRequest : Serializable {
    var applicationCode: String? = null
    var merchantAccount: String? = null
    var storedCardToken: String? = null

    /**
     * A null storedCard leaves both fields null, and neither constructor sets applicationCode.
     */
    constructor(storedCard: PaymentStoredCard?) {
        merchantAccount = storedCard?.merchantAccount
        storedCardToken = storedCard?.token
    }

    constructor() {}

    companion object {
        private const val serialVersionUID = -1046456837952282462L
    }
}
