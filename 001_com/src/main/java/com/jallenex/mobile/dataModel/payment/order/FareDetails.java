/*
 * A read-only holder that Gson fills through the annotated keys. Nothing in this class changes a
 * value after parsing, and a key absent from the answer leaves its field null.
 */
package com.jallenex.mobile.dataModel.payment.order;

import com.google.gson.annotations.SerializedName;
import com.jallenex.mobile.dataModel.flightBooking.summary.Passenger;
import java.io.Serializable;
import java.util.List;

/**
 * The fares of an order: total, taxes and surcharges, the breakdown per passenger type and the passenger counts.
 */
public class FareDetails implements Serializable {
    @SerializedName("totalPrice")
    private String totalPrice;
    @SerializedName("totalTaxSurchargesAmount")
    private String totalTaxSurchargesAmount;
    /**
     * There is one entry per passenger type. The list is returned by reference, so a caller that
     * changes it changes this object.
     */
    @SerializedName("fareBreakDown")
    private List<FareBreakDown> fareBreakDown;
    /**
     * The adult, child and infant fields reuse the booking summary's Passenger type, and each is
     * null when its key is absent.
     */
    @SerializedName("adult")
    private Passenger adult;
    @SerializedName("child")
    private Passenger child;
    @SerializedName("infant")
    private Passenger infant;

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getTotalTaxSurchargesAmount() {
        return totalTaxSurchargesAmount;
    }

    public List<FareBreakDown> getFareBreakDown() {
        return fareBreakDown;
    }

    public Passenger getAdult() {
        return adult;
    }

    public Passenger getChild() {
        return child;
    }

    public Passenger getInfant() {
        return infant;
    }
}
