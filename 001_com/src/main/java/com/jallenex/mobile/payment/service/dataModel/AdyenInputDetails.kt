/*
 * Holds serializable card-payment input, filled field by field, copied from a stored card, or
 * preset for Google Pay by the companion factory; both presets set the same pspType and
 * applicationPaymentCode.
 */
package com.jallenex.mobile.payment.service.dataModel

import java.io.Serializable

class AdyenInputDetails : Serializable {
    var cardToken: String = ""
    var cardHolderName: String = ""
    var cardNumber: String = ""
    var expiryDate: String = ""
    var securityCode: String = ""
    var storeCard: Boolean = false
    var selectedPaymentOptionCppCode: String = ""
    var applicationPaymentCode: String = ""
    var pspType: String = ""
    var cardSummary: String = ""

    /**
     * Mutates and returns this same instance, and a null card changes nothing. Card number, expiry
     * date and security code are left as they were.
     */
    fun copyFromStoredCard(card: PaymentStoredCard?): AdyenInputDetails {
        card?.let {
            this.selectedPaymentOptionCppCode = card.paymentOptionCode
            this.pspType = "AYN"
            this.applicationPaymentCode = "RR"
            this.cardToken = it.token
            this.cardHolderName = it.displayHolderName
            this.cardSummary = it.cardSummary
            this.storeCard = true
        }

        return this
    }

    companion object {
        @JvmStatic
        fun generateGooglePayDetails(): AdyenInputDetails {
            // Card fields keep their empty defaults and storeCard stays false.
            val adyenInputDetails = AdyenInputDetails()
            adyenInputDetails.selectedPaymentOptionCppCode = "GPY"
            adyenInputDetails.pspType = "AYN"
            adyenInputDetails.applicationPaymentCode = "RR"
            return adyenInputDetails
        }
    }
}
