package com.jallenex.mobile.dataModel.flightBooking;

import com.google.gson.annotations.SerializedName;

/**
 * The request that takes the upsell option of a price summary.
 */
public class FlightBookingUpsellRequest {
    @SerializedName("upsellRef")
    private String upsellRef;

    public void setUpsellRef(String upsellRef) {
        this.upsellRef = upsellRef;
    }
}
