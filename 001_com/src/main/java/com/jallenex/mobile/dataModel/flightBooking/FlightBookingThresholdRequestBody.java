package com.jallenex.mobile.dataModel.flightBooking;

import com.google.gson.annotations.SerializedName;

/**
 * The booking threshold check of a price summary: trip type, total price and currency, and each
 * bound's origin, destination and cabin.
 */
public class FlightBookingThresholdRequestBody {
    @SerializedName("roundTrip")
    private boolean roundTrip;
    @SerializedName("totalPrice")
    private String totalPrice;
    @SerializedName("currencyCode")
    private String currencyCode;
    @SerializedName("outboundFlight")
    private BoundFlight outboundFlight;
    @SerializedName("inboundFlight")
    private BoundFlight inboundFlight;

    public void setRoundTrip(boolean roundTrip) {
        this.roundTrip = roundTrip;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setOutboundFlight(BoundFlight outboundFlight) {
        this.outboundFlight = outboundFlight;
    }

    public void setInboundFlight(BoundFlight inboundFlight) {
        this.inboundFlight = inboundFlight;
    }

    /**
     * One bound of the trip: its first origin, last destination and highest cabin.
     */
    public static class BoundFlight {
        @SerializedName("origin")
        private String origin;
        @SerializedName("destination")
        private String destination;
        @SerializedName("cabin")
        private String cabin;

        public void setOrigin(String origin) {
            this.origin = origin;
        }

        public void setDestination(String destination) {
            this.destination = destination;
        }

        public void setCabin(String cabin) {
            this.cabin = cabin;
        }
    }
}
