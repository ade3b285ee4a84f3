package com.jallenex.mobile.dataModel.payment.response;

import com.google.gson.annotations.SerializedName;

/**
 * The new order id the payment service gives when an order is made again.
 */
public class NewOrderId {
    @SerializedName("orderId")
    private String orderId;

    public String getOrderId() {
        return orderId;
    }
}
