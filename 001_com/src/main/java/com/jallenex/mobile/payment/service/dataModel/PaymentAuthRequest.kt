/*
 * Holds the fields sent to authorise a card payment, and is Serializable so the whole request can
 * be passed through Java serialization. Card data is carried only in encrypted form.
 * setEncryptedCardDetail copies the four encrypted parts from an Adyen EncryptedCard and returns
 * the same instance, so the call can be chained while the request is built.
 */
package com.jallenex.mobile.payment.service.dataModel

import com.adyen.checkout.cse.EncryptedCard

import java.io.Serializable

class PaymentAuthRequest : Serializable {
    /**
     * One card promotion; a list of these goes in promotions, which stays null unless it is
     * assigned.
     */
    class Promotion : Serializable {
        var promoCardBin: String? = null
        var promoCardType: String? = null
        var promoDiscount: Int? = null
        var promoDiscountCurrency: String? = null
        var promoPercentage: Int? = null

        companion object {
            private const val serialVersionUID = 1504987594150167104L
        }
    }



    var adyenToken: String? = null
    var airlineData: AirlineData = AirlineData()
    var amount = 0.0
    var applicationCode = ""
    var applicationPaymentCode = ""
    var brand: String? = null
    var campaignCode: String? = null
    var currency: String? = null
    var deliveryDate: String? = null
    var encryptedCardNumber = ""
    var encryptedExpiryMonth = ""
    var encryptedExpiryYear = ""
    var encryptedSecurityCode = ""
    var market: String? = null
    var orderCreationDateTime = ""
    var orderID: String? = null
    var payWithCardPromo = false
    var payWithStoredCard = false
    var paymentTimeLimitDateTime = ""
    var phoneNumber: String? = null
    var promotions: List<Promotion>? = null
    var pspType: String? = null
    var resultUrl = "https://api.airline.example/test/touchpoint/success"
    var salesPort: String? = null
    var selectedPaymentOption: String? = null
    var shopperEmail: String? = null
    var shopperMemberTierLevel: String? = null
    var shopperReference: String? = null
    var storeCard = false
    var storedCardToken: String? = null
    var tpAppRef: String? = null

    /**
     * Each missing encrypted part becomes an empty string rather than null, which matches the
     * non-null empty defaults of the four encrypted fields.
     */
    fun setEncryptedCardDetail(encryptedCard: EncryptedCard): PaymentAuthRequest {
        encryptedCardNumber = encryptedCard.encryptedCardNumber ?: ""
        encryptedExpiryMonth = encryptedCard.encryptedExpiryMonth ?: ""
        encryptedExpiryYear = encryptedCard.encryptedExpiryYear ?: ""
        encryptedSecurityCode = encryptedCard.encryptedSecurityCode ?: ""
        return this
    }

    companion object {
        /**
         * A fixed serialVersionUID keeps instances serialized earlier readable after the class
         * changes; changing this value breaks that.
         */
        private const val serialVersionUID = -1369398986960647415L
    }
}
