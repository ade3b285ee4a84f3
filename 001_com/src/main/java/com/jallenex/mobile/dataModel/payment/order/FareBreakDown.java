package com.jallenex.mobile.dataModel.payment.order;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The fare of one passenger type of an order: base fare, surcharges and taxes, each as currency code and amount.
 */
public class FareBreakDown implements Serializable {
    @SerializedName("fareAmount")
    private String fareAmount;
    @SerializedName("surchargesPrice")
    private String surchargesPrice;
    @SerializedName("taxesPrice")
    private String taxesPrice;

    public String getFareAmount() {
        return fareAmount;
    }

    public String getSurchargesPrice() {
        return surchargesPrice;
    }

    public String getTaxesPrice() {
        return taxesPrice;
    }
}
