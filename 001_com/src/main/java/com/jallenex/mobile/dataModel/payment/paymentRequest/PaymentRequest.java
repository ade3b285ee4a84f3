/*
 * The constructor is the only way to set the six fields, and no setter follows, so a request is
 * fixed once built. The annotations name each field's key in the JSON that Gson produces.
 */
package com.jallenex.mobile.dataModel.payment.paymentRequest;

import com.google.gson.annotations.SerializedName;
import com.jallenex.mobile.dataModel.payment.PaymentOption;
import com.jallenex.mobile.dataModel.payment.order.Order;

/**
 * A payment request: the order, the option chosen, the form's input, whether to store the card, and the locale.
 */
public class PaymentRequest {
    @SerializedName("order")
    private Order order;
    @SerializedName("paymentOption")
    private PaymentOption paymentOption;
    @SerializedName("paymentInput")
    private PaymentInput paymentInput;
    /**
     * storeAccountDetail is carried here as well as inside PaymentInput. The constructor takes the
     * two values independently, and nothing makes them agree.
     */
    @SerializedName("storeAccountDetail")
    private boolean storeAccountDetail;
    @SerializedName("paymentData")
    private String paymentData;
    @SerializedName("locale")
    private String locale;

    public PaymentRequest(Order order, PaymentOption paymentOption, PaymentInput paymentInput, boolean storeAccountDetail, String paymentData, String locale) { this.order = order; this.paymentOption = paymentOption; this.paymentInput = paymentInput; this.storeAccountDetail = storeAccountDetail; this.paymentData = paymentData; this.locale = locale; }

    public PaymentOption getPaymentOption() {
        return paymentOption;
    }

    /**
     * Returns the request-level flag, not the one held in paymentInput.
     */
    public boolean getStoreAccountDetail() {
        return storeAccountDetail;
    }
}
