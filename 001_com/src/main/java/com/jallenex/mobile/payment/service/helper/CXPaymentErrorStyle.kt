package com.jallenex.mobile.payment.service.helper

/** Where the payment page shows a payment error: nowhere, next to the input, as a remark at the bottom, or full screen. */
enum class CXPaymentErrorStyle {
    NONE,
    INLINE,
    BOTTOM_REMARK,
    FULL_SCREEN
}
