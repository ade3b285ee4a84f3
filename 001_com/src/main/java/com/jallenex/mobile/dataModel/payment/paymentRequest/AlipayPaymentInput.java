package com.jallenex.mobile.dataModel.payment.paymentRequest;

/**
 * An Alipay payment's input after the Alipay page, as that page hands it back (JSON).
 */
public class AlipayPaymentInput extends PaymentInput {
}
