/*
 * Gson fills the fields from flightSummaryOD to optionalFee from the back end's answer. The app
 * then sets the chosen flights, the trip type, the tax flag and the session cookie through
 * setters, so the object is complete only after those calls. Getters read either group, and
 * setters exist only for the app-set fields.
 */
package com.jallenex.mobile.dataModel.flightBooking;

import com.google.gson.annotations.SerializedName;
import com.jallenex.mobile.dataModel.bookingPanel.FlightQuoteFlightsModel;
import com.jallenex.mobile.dataModel.flightBooking.summary.FareDetails;
import com.jallenex.mobile.dataModel.flightBooking.summary.FlightDetails;
import com.jallenex.mobile.dataModel.flightBooking.summary.FlightSummaryOD;
import com.jallenex.mobile.dataModel.flightBooking.summary.LoyaltyDetails;
import com.jallenex.mobile.dataModel.flightBooking.summary.UpsellOption;
import java.io.Serializable;
import java.util.List;

/**
 * The price summary of chosen flights: flights, fares, loyalty earnings, upsell option and remarks; the chosen flights, trip type and session cookie are set by the app.
 */
public class FlightBookingSummaryResponse implements Serializable {
    @SerializedName("flightSummaryOD")
    private FlightSummaryOD flightSummaryOD;
    @SerializedName("flightDetails")
    private FlightDetails flightDetails;
    @SerializedName("fareDetails")
    private FareDetails fareDetails;
    @SerializedName("loyaltyDetails")
    private LoyaltyDetails loyaltyDetails;
    @SerializedName("upsellOption")
    private UpsellOption upsellOption;
    @SerializedName("isoCountry")
    private String isoCountry;
    /**
     * Read through getIsVisaRequired, not isVisaRequired; it stays false when the answer lacks the
     * field.
     */
    @SerializedName("isVisaRequired")
    private boolean isVisaRequired;
    @SerializedName("optionalFee")
    private List<String> optionalFee;
    @SerializedName("outboundFlight")
    private FlightQuoteFlightsModel outboundFlight;
    @SerializedName("inboundFlight")
    private FlightQuoteFlightsModel inboundFlight;
    /**
     * False until setRoundTrip(true), so a caller that forgets it gets a one-way summary.
     */
    @SerializedName("roundTrip")
    private boolean roundTrip;
    /**
     * Likewise false until set; it is separate from the quote's own tax flag and is not copied
     * from it here.
     */
    @SerializedName("taxInclude")
    private boolean taxInclude;
    @SerializedName("sessionCookie")
    private String sessionCookie;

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

    public UpsellOption getUpsellOption() {
        return upsellOption;
    }

    public String getIsoCountry() {
        return isoCountry;
    }

    public boolean getIsVisaRequired() {
        return isVisaRequired;
    }

    public List<String> getOptionalFee() {
        return optionalFee;
    }

    public FlightQuoteFlightsModel getOutboundFlight() {
        return outboundFlight;
    }

    /**
     * Stores the reference passed in, so later changes to that flight object show here too.
     */
    public void setOutboundFlight(FlightQuoteFlightsModel outboundFlight) {
        this.outboundFlight = outboundFlight;
    }

    public FlightQuoteFlightsModel getInboundFlight() {
        return inboundFlight;
    }

    public void setInboundFlight(FlightQuoteFlightsModel inboundFlight) {
        this.inboundFlight = inboundFlight;
    }

    public boolean isRoundTrip() {
        return roundTrip;
    }

    public void setRoundTrip(boolean roundTrip) {
        this.roundTrip = roundTrip;
    }

    public boolean isTaxInclude() {
        return taxInclude;
    }

    public void setTaxInclude(boolean taxInclude) {
        this.taxInclude = taxInclude;
    }

    public void setSessionCookie(String sessionCookie) {
        this.sessionCookie = sessionCookie;
    }
}
