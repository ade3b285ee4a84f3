/*
 * Gson sets both names from the annotated keys; with no setters or constructor, parsing is the
 * only source of values, and a missing key leaves the name null.
 */
package com.jallenex.mobile.dataModel.flightBooking.summary;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The origin and destination cities of a price summary.
 */
public class FlightSummaryOD implements Serializable {
    @SerializedName("originCityName")
    private String originCityName;
    @SerializedName("destinationCityName")
    private String destinationCityName;

    public String getOriginCityName() {
        return originCityName;
    }

    public String getDestinationCityName() {
        return destinationCityName;
    }
}
