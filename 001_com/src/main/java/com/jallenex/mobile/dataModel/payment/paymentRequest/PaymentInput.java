package com.jallenex.mobile.dataModel.payment.paymentRequest;

import com.google.gson.annotations.SerializedName;

/**
 * The payment form's input sent with a payment: its kind and whether the card is to be stored.
 */
public class PaymentInput {
    @SerializedName("type")
    private String type;
    @SerializedName("storeAccountDetail")
    private boolean storeAccountDetail;

    public PaymentInput() { }

    public PaymentInput(String type) { this.type = type; }

    protected PaymentInput(boolean storeAccountDetail) { this.storeAccountDetail = storeAccountDetail; }

    public boolean isStoreAccountDetail() {
        return storeAccountDetail;
    }
}
