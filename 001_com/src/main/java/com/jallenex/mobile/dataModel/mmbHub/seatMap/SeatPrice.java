package com.jallenex.mobile.dataModel.mmbHub.seatMap;

import java.io.Serializable;

/** The price of a chargeable seat on the seat map: the amount as sent (e.g. "350.00") and its currency. */
public class SeatPrice implements Serializable {

    private String amount;
    private String currency;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
