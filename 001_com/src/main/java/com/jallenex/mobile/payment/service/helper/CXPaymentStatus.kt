package com.jallenex.mobile.payment.service.helper

/**
 * Whether a payment helper is free or busy with a payment.
 */
enum class CXPaymentStatus {
    IDLE,
    HANDLING_PAYMENT
}
