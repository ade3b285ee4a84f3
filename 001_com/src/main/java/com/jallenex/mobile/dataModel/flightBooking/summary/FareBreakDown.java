package com.jallenex.mobile.dataModel.flightBooking.summary;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The fare of one passenger type: the ticket (type and count), ticket price, base fare, surcharges and taxes, each as currency code then amount.
 */
public class FareBreakDown implements Serializable {
    @SerializedName("ticketInfoText")
    private Passenger ticketInfoText;
    @SerializedName("ticketPrice")
    private String ticketPrice;
    @SerializedName("fareAmount")
    private String fareAmount;
    @SerializedName("surchargesPrice")
    private String surchargesPrice;
    @SerializedName("taxesPrice")
    private String taxesPrice;

    public Passenger getTicketInfoText() {
        return ticketInfoText;
    }

    public String getTicketPrice() {
        return ticketPrice;
    }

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
