package com.jallenex.mobile.payment.service.dataModel

import java.io.Serializable

/** A card type's format: its code, the fixed length of its security code, whether one is required, and the number prefix that identifies it. */
class PaymentCreditCardFormat(
    val cardType: String,
    val securityCodeFixedDigit: Int,
    val isSecurityCodeRequired: Boolean,
    val prefixPattern: String
) : Serializable
