/*
 * A read-only holder of an order's legs, parsed by Gson. Both lists are returned as held and may
 * be null.
 */
package com.jallenex.mobile.dataModel.payment.order;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * The departing and returning flights of an order.
 */
public class FlightDetails implements Serializable {
    @SerializedName("departingFlights")
    private List<DepartingReturningFlight> departingFlights;
    @SerializedName("returningFlights")
    private List<DepartingReturningFlight> returningFlights;
    /**
     * This flag is sent apart from the lists, and nothing here checks it against returningFlights.
     * It reads false when the key is missing.
     */
    @SerializedName("hasReturningFlight")
    private boolean hasReturningFlight;

    public List<DepartingReturningFlight> getDepartingFlights() {
        return departingFlights;
    }

    public List<DepartingReturningFlight> getReturningFlights() {
        return returningFlights;
    }

    public boolean getHasReturningFlight() {
        return hasReturningFlight;
    }
}
