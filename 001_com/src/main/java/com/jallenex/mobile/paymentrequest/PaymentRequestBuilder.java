/*
 * Base type for the payment request builders: each subclass turns an order, a payment option, a
 * payment input and an optional JSON string into a PaymentRequest through build.
 */
package com.jallenex.mobile.paymentrequest;

import com.jallenex.mobile.dataModel.payment.PaymentOption;
import com.jallenex.mobile.dataModel.payment.order.Order;
import com.jallenex.mobile.dataModel.payment.paymentRequest.PaymentInput;
import com.jallenex.mobile.dataModel.payment.paymentRequest.PaymentRequest;

public abstract class PaymentRequestBuilder {
    private PaymentOption paymentOption;
    public static final String TAG = "c";
    public abstract PaymentRequest build(Order order, PaymentOption paymentOption, PaymentInput paymentInput, String selectedCardType);

    /**
     * Each shown subclass constructor calls this with the option it was created for.
     */
    public void setPaymentOption(PaymentOption paymentOption){
        this.paymentOption = paymentOption;
    }

}
