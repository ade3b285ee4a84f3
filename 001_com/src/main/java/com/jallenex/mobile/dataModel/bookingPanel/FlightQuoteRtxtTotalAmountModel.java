package com.jallenex.mobile.dataModel.bookingPanel;

import java.io.Serializable;

/**
 * A flight quote's total amount as the flight list shows it (the currency stands beside it).
 */
public class FlightQuoteRtxtTotalAmountModel implements Serializable {
    private String formattedAmount;

    public String getFormattedAmount() {
        return formattedAmount;
    }

    public void setFormattedAmount(String formattedAmount) {
        this.formattedAmount = formattedAmount;
    }
}
