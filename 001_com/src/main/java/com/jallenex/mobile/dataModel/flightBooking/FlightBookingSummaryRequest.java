/*
 * Built by the app through its two setters and serialized by Gson under "outbound" and "inbound".
 */
package com.jallenex.mobile.dataModel.flightBooking;

import com.google.gson.annotations.SerializedName;
import com.jallenex.mobile.dataModel.flightBooking.summary.Inbound;
import com.jallenex.mobile.dataModel.flightBooking.summary.Outbound;

/**
 * The price summary request of chosen flights.
 */
public class FlightBookingSummaryRequest {
    @SerializedName("outbound")
    private Outbound outbound;
    @SerializedName("inbound")
    private Inbound inbound;

    public void setOutbound(Outbound outbound) {
        this.outbound = outbound;
    }

    /**
     * If this is never called, inbound stays null, and Gson by default leaves null fields out of
     * the JSON.
     */
    public void setInbound(Inbound inbound) {
        this.inbound = inbound;
    }
}
