package com.jallenex.mobile.payment.service.dataModel

import java.io.Serializable

/** The payment options the payment platform offers an order: cards, alternative payments, the Google Pay settings token, and a member's stored cards. */
class PaymentInfo : Serializable {
    var crdPaymentOptions: List<PaymentOptionDetails>? = null
    var apmPaymentOptions: List<PaymentOptionDetails>? = null
    var gpayLibraryToken: String? = null
    /** A member's stored cards; null when the platform could not retrieve them. */
    val storedCards: List<PaymentStoredCard>? = null
    val supportStoreCard: Boolean = false

    fun isRetrieveStoredCardSuccess() = storedCards != null

    fun isSupportStoreCardFeature() = supportStoreCard
}
