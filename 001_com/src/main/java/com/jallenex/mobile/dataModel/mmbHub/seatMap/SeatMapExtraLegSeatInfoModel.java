/*
 * Holds extra-legroom seat info as an integer amount with currency and haul type strings.
 */
package com.jallenex.mobile.dataModel.mmbHub.seatMap;

import java.io.Serializable;

public class SeatMapExtraLegSeatInfoModel implements Serializable {
    /**
     * Stored as an int, so no fractional value can be held; this class does not fix the unit.
     */
    private int amount;
    private String haulType;
    private String currency;

    public int getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getHaulType() {
        return haulType;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setHaulType(String haulType) {
        this.haulType = haulType;
    }

    /**
     * Builds a readable dump with the amount bare and the two strings in single quotes; a null
     * string prints as 'null'.
     */
    @Override
    public String toString() {
        return "SeatMapExtraLegSeatInfoModel{" +
                "amount=" + amount +
                ", haulType='" + haulType + '\'' +
                ", currency='" + currency + '\'' +
                '}';
    }
}
