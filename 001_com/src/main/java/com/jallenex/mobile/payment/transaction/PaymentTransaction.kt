/*
 * Groups an order-create response with its payment validation result, plus mutable details of how
 * the payment is made. equals and hashCode use only the two constructor values, so transactions
 * that differ only in gateway or card flags count as equal and hash alike. toString also prints
 * only those two values.
 */
package com.jallenex.mobile.payment.transaction

import com.jallenex.cxmobile.cxservicendc.dataModel.orderCreate.response.NdcOrderCreateResponseModel
import com.jallenex.mobile.payment.service.dataModel.PaymentValidation

class PaymentTransaction(
    val order: NdcOrderCreateResponseModel,
    val validationResult: PaymentValidation
) {

    /**
     * These three fields aren't part of equals or hashCode, so changing them doesn't affect
     * hash-based lookups.
     */
    var paymentGateWay: String = ""
    var isPayWithStoredCard: Boolean = false
    var isPayWithNewCreditCard: Boolean = false
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentTransaction) return false

        if (order != other.order) return false
        if (validationResult != other.validationResult) return false

        return true
    }

    override fun hashCode(): Int {
        var result = order.hashCode()
        // The 31 multiplier combines both hashes in the same fields equals compares, so equal
        // transactions always have equal hashes.
        result = 31 * result + validationResult.hashCode()
        return result
    }

    override fun toString(): String {
        return "TransactionTaggingModel(order=$order, validationResult=$validationResult)"
    }
}
