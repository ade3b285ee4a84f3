/*
 * Bundles the order, cart and payment validation results of a baggage purchase for analytics
 * tagging. The payment fields are set after construction, and getPaymentGateWay turns the chosen
 * method into a gateway label.
 */
package com.jallenex.mobile.module.viewBooking.dataModel.tealiumTrack

import com.jallenex.cxmobile.service.ancillary.dataModel.ANCCartResponseModel
import com.jallenex.cxmobile.service.ancillary.dataModel.AncillaryOrderCreateResponse
import com.jallenex.mobile.payment.service.dataModel.PaymentValidation
import com.jallenex.mobile.payment.service.helper.CXPaymentMethodType as PaymentMethod

data class MMbAncillaryBaggageTransactionTaggingModel(
    val order: AncillaryOrderCreateResponse,
    val cartInfo: ANCCartResponseModel,
    val validationResult: PaymentValidation
) {
    var paymentMethodType: PaymentMethod? = null
    var isPayWithStoredCard: Boolean = false
    var isPayWithNewCreditCard: Boolean = false

    /**
     * Returns an empty string when no method has been set, "ADYEN" for CREDIT_CARD, and the enum
     * constant name for any other method.
     */
    fun getPaymentGateWay(): String {
        return when (paymentMethodType ?: return "") {
            PaymentMethod.CREDIT_CARD -> "ADYEN"
            else -> paymentMethodType!!.name
        }
    }
}
