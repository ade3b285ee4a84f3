/*
 * Wraps the single PaymentResponse passed to the constructor and returns that same reference, and
 * it has no setter to replace it.
 */
package com.jallenex.mobile.holders;

import com.jallenex.mobile.dataModel.payment.response.PaymentResponse;

public class PaymentResponseHolder {
    private PaymentResponse paymentResponse;

    public PaymentResponseHolder(PaymentResponse paymentResponse) {
      this.paymentResponse = paymentResponse;
    }

    public PaymentResponse getPaymentResponse() {
        return paymentResponse;
    }

}
