package com.jallenex.mobile.dataModel.mmbHub.seatMap;

import java.io.Serializable;

/**
 * What the seat map legend shows for one kind of seat (regular or extra legroom): whether any is
 * left or offered, whether it is free, and its lowest price in its currency.
 */
public class SeatMapSeatModel implements Serializable {
    private boolean soldOut;
    private boolean notAvailable;
    private boolean freeOfCharge;
    private String lowestPrice;
    private String currency;

    public boolean isSoldOut() {
        return soldOut;
    }

    public boolean isNotAvailable() {
        return notAvailable;
    }

    public boolean isFreeOfCharge() {
        return freeOfCharge;
    }

    public String getLowestPrice() {
        return lowestPrice;
    }

    public String getCurrency() {
        return currency;
    }
}
