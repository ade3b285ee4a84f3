/*
 * Gson fills both lists from the keys in the annotations; nothing here sets them, so a list stays
 * null when its key is missing from the answer.
 */
package com.jallenex.mobile.dataModel.flightBooking.summary;

import com.google.gson.annotations.SerializedName;
import com.jallenex.mobile.dataModel.payment.order.DepartingReturningFlight;
import java.io.Serializable;
import java.util.List;

/**
 * The departing and returning flights of a price summary.
 */
public class FlightDetails implements Serializable {
    @SerializedName("departingFlights")
    private List<DepartingReturningFlight> departingFlights;
    @SerializedName("returningFlights")
    private List<DepartingReturningFlight> returningFlights;

    /**
     * Returns the parsed list itself, not a copy.
     */
    public List<DepartingReturningFlight> getDepartingFlights() {
        return departingFlights;
    }

    public List<DepartingReturningFlight> getReturningFlights() {
        return returningFlights;
    }
}
