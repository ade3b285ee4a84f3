package com.jallenex.mobile.dataModel.payment.order;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * The booked product of an order: its PNR, its flight and its passengers.
 */
public class Product implements Serializable {
    @SerializedName("pnr")
    private String pnr;
    @SerializedName("flight")
    private Flight flight;
    @SerializedName("pax")
    private List<Pax> pax;

    public String getPnr() {
        return pnr;
    }

    public Flight getFlight() {
        return flight;
    }

    public List<Pax> getPax() {
        return pax;
    }
}
