/*
 * Picks the Adyen payment method that matches the user's selected option. The option's code is
 * mapped to an Adyen type through CreditCard, and the session's methods are scanned for the first
 * method of that type. For stored cards, the method must also match the card's last four digits
 * and holder name. The session's one-click list is used for stored cards.
 */
package com.jallenex.mobile.payment.service.helper

import com.adyen.checkout.core.model.PaymentMethod
import com.adyen.checkout.core.model.PaymentSession
import com.jallenex.mobile.payment.service.dataModel.AdyenInputDetails

object PaymentMethodHelper {

    private const val TAG = "PaymentMethodHelper"

    fun getAdyenMethodTypeByCppCode(cppCode: String): String {
        // Unknown codes give an empty string, and so does NEW.
        return creditCardMapByCppCodes[cppCode]?.adyenType.orEmpty()
    }

    /**
     * Keys are the enum's cpp codes, for example "MSC" to MASTER_CARD.
     */
    private val creditCardMapByCppCodes: Map<String, CreditCard> = CreditCard.values().associateBy { it.cppCode }

    fun getAdyenPaymentMethod(paymentMethods: List<PaymentMethod>, isPayWithStoredCard: Boolean, inputDetails: AdyenInputDetails): PaymentMethod? {
        var adyenPaymentMethod: PaymentMethod? = null
        // For example, "VSA" becomes "visa", which matches a method of type "Visa" because case is
        // ignored below.
        val adyenTypeByCppCode = getAdyenMethodTypeByCppCode(inputDetails.selectedPaymentOptionCppCode)

        for (paymentMethod in paymentMethods) {
            if (isPayWithStoredCard) {
                val isStoredCard = adyenTypeByCppCode.equals(paymentMethod.type, ignoreCase = true)
                if (isStoredCard && isStoredCardDetailsMatched(paymentMethod, inputDetails)) {
                    adyenPaymentMethod = paymentMethod
                    break
                }
            } else {
                if (adyenTypeByCppCode.equals(paymentMethod.type, ignoreCase = true)) {
                    adyenPaymentMethod = paymentMethod
                    break
                }
            }

        }
        return adyenPaymentMethod
    }

    fun isStoredCardDetailsMatched(adyenPaymentMethod: PaymentMethod, inputDetails: AdyenInputDetails): Boolean {
        // When a method has no stored card details, both right-hand sides are null. The match then
        // holds only if the input fields are null too.
        return inputDetails.cardSummary == adyenPaymentMethod.storedDetails?.card?.lastFourDigits &&
                inputDetails.cardHolderName == adyenPaymentMethod.storedDetails?.card?.holderName
    }

    // For stored cards the one-click methods are used, falling back to all methods when there are none
    fun getPaymentMethodListFromSession(paymentSession: PaymentSession?, isPayWithStoredCard: Boolean = false): List<PaymentMethod> {
        // A null session yields an empty list.
        var paymentMethods: List<PaymentMethod> = mutableListOf()
        paymentSession?.let {
            if(isPayWithStoredCard) {
                paymentMethods = paymentSession.oneClickPaymentMethods ?: paymentSession.paymentMethods
            } else paymentMethods = paymentSession.paymentMethods
        }
        return paymentMethods
    }

    /**
     * Pairs each cpp code with its Adyen method type. GOOGLEPAY maps to "paywithgoogle", and
     * NEW_CARD has no type.
     */
    enum class CreditCard(val cppCode: String, val adyenType: String) {
        NEW_CARD("NEW", ""),
        VISA("VSA", "visa"),
        MASTER_CARD("MSC", "mc"),
        AMERICA_EXPRESS("AMX", "amex"),
        JCB("JCB", "jcb"),
        DINERS_CLUB("DNC", "diners"),
        UATP("UTP","uatp"),
        UNION_PAY("CUP","unionpay"),
        GOOGLEPAY("GPY", "paywithgoogle"),
        DISCOVER("DCV", "discover")
    }
}
