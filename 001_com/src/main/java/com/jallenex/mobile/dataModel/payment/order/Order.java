package com.jallenex.mobile.dataModel.payment.order;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The booking order as the booking service answers it: its id, amount and currency, when it was made, and the booked product.
 */
public class Order implements Serializable {
    @SerializedName("orderId")
    private String orderId;
    @SerializedName("amount")
    private String amount;
    @SerializedName("currency")
    private String currency;
    @SerializedName("transactionDate")
    private String transactionDate;
    @SerializedName("product")
    private Product product;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public Product getProduct() {
        return product;
    }
}
