package com.jallenex.cxmobile.service.ancillary.dataModel;

import com.google.gson.annotations.SerializedName;

/** The order the back end created for an ancillary checkout, with what the payment platform needs. */
public class AncillaryOrderCreateResponse {

    @SerializedName("airlineData")
    private String airlineData;
    @SerializedName("attemptCount")
    private int attemptCount;
    @SerializedName("brand")
    private String brand;
    @SerializedName("market")
    private String market;
    @SerializedName("salesPort")
    private String salesPort;
    @SerializedName("salesReference")
    private String salesReference;
    @SerializedName("tppAppRef")
    private String tppAppRef;

    /** The airline data of the payment as a JSON string. */
    public String getAirlineData() {
        return airlineData;
    }

    public int getAttemptCount() {
        return attemptCount;
    }

    public String getBrand() {
        return brand;
    }

    public String getMarket() {
        return market;
    }

    public String getSalesPort() {
        return salesPort;
    }

    public String getSalesReference() {
        return salesReference;
    }

    public String getTppAppRef() {
        return tppAppRef;
    }
}
