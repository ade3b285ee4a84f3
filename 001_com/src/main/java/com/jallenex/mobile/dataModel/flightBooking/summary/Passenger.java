/*
 * Gson fills every field from its annotated key; no setters exist, so the object is read-only
 * after parsing.
 */
package com.jallenex.mobile.dataModel.flightBooking.summary;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * The passengers of one type in a fare: label, count, surcharges total and the tax lines.
 */
public class Passenger implements Serializable {
    @SerializedName("paxTypeLabel")
    private String paxTypeLabel;
    /**
     * A primitive int, so an absent quantity reads as 0, not null.
     */
    @SerializedName("passengerQuantity")
    private int passengerQuantity;
    @SerializedName("totalSurcharges")
    private String totalSurcharges;
    @SerializedName("details")
    private List<TaxDetails> details;

    public String getPaxTypeLabel() {
        return paxTypeLabel;
    }

    public int getPassengerQuantity() {
        return passengerQuantity;
    }

    public String getTotalSurcharges() {
        return totalSurcharges;
    }

    /**
     * Returns the parsed tax lines, null when the key is absent.
     */
    public List<TaxDetails> getDetails() {
        return details;
    }
}
