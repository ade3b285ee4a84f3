package com.jallenex.mobile.dataModel.flightBooking.summary;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * The fares of a price summary: total (currency code then amount), taxes and surcharges, the breakdown per passenger type, the passengers of each type and the total checked against the booking threshold.
 */
public class FareDetails implements Serializable {
    @SerializedName("totalPrice")
    private String totalPrice;
    @SerializedName("totalTaxSurchargesAmount")
    private String totalTaxSurchargesAmount;
    @SerializedName("totalPriceForShreshold")
    private String totalPriceForShreshold;
    @SerializedName("totalPriceForShresholdCurrency")
    private String totalPriceForShresholdCurrency;
    @SerializedName("fareBreakDown")
    private List<FareBreakDown> fareBreakDown;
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

    public String getTotalPriceForShreshold() {
        return totalPriceForShreshold;
    }

    public String getTotalPriceForShresholdCurrency() {
        return totalPriceForShresholdCurrency;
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
