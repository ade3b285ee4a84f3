/*
 * The top of an order's flight data, which Gson parses through the annotated keys. Each getter
 * returns its nested object as held, without copying or null checks, so callers must handle an
 * absent section.
 */
package com.jallenex.mobile.dataModel.payment.order;

import com.google.gson.annotations.SerializedName;
import com.jallenex.mobile.dataModel.flightBooking.summary.LoyaltyDetails;
import com.jallenex.mobile.dataModel.flightBooking.summary.UpsellOption;
import java.io.Serializable;

/**
 * The flight of an order: its origin and destination, flights, fares, loyalty earnings, baggage and the upsell option offered.
 */
public class Flight implements Serializable {
    @SerializedName("flightSummaryOD")
    private FlightSummaryOD flightSummaryOD;
    @SerializedName("flightDetails")
    private FlightDetails flightDetails;
    @SerializedName("fareDetails")
    private FareDetails fareDetails;
    /**
     * loyaltyDetails and upsellOption reuse types from the booking summary package rather than
     * order-specific ones.
     */
    @SerializedName("loyaltyDetails")
    private LoyaltyDetails loyaltyDetails;
    @SerializedName("baggageInfo")
    private BaggageInfo baggageInfo;
    /**
     * This field is null when the answer has no upsellOption key, and nothing here substitutes a
     * default.
     */
    @SerializedName("upsellOption")
    private UpsellOption upsellOption;

    public FlightSummaryOD getFlightSummaryOD() {
        return flightSummaryOD;
    }

    public FlightDetails getFlightDetails() {
        return flightDetails;
    }

    public FareDetails getFareDetails() {
        return fareDetails;
    }

    public LoyaltyDetails getLoyaltyDetails() {
        return loyaltyDetails;
    }

    public BaggageInfo getBaggageInfo() {
        return baggageInfo;
    }

    public UpsellOption getUpsellOption() {
        return upsellOption;
    }
}
