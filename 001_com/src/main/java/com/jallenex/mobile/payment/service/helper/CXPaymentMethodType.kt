package com.jallenex.mobile.payment.service.helper

/**
 * The payment methods the payment layer offers; NONE until the user picks one.
 */
enum class CXPaymentMethodType {
    NONE,
    CREDIT_CARD,
    ALIPAY,
    GOOGLEPAY,
    WEB,
    DELETE_STORED_CARD
}
