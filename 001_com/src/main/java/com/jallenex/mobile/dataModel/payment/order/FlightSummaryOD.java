/*
 * A read-only pair parsed by Gson. Either value stays null when its key is missing, since nothing
 * here sets a default or checks the format.
 */
package com.jallenex.mobile.dataModel.payment.order;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The origin and destination airports of an order's trip.
 */
public class FlightSummaryOD implements Serializable {
    @SerializedName("origin")
    private String origin;
    @SerializedName("destination")
    private String destination;

    public String getOrigin() {
        return origin;
    }

    public String getDestination() {
        return destination;
    }
}
