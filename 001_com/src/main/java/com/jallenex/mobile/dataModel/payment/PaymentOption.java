package com.jallenex.mobile.dataModel.payment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One way to pay within a PaymentOptionsGroup: the payment method code (card types such as "VI",
 * "MC", "AX", "CU", or an Alipay option) and the provider that takes the payment ("adyen" or
 * "alipay"), which picks the request builder.
 */
public class PaymentOption implements Serializable {

    @SerializedName("paymentMethod")
    private String paymentMethod;
    @SerializedName("paymentProvider")
    private String paymentProvider;

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getPaymentProvider() {
        return paymentProvider;
    }

    public void setPaymentProvider(String paymentProvider) {
        this.paymentProvider = paymentProvider;
    }
}
