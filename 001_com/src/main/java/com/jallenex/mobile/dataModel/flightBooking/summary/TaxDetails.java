package com.jallenex.mobile.dataModel.flightBooking.summary;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One tax or surcharge line: its code, description and amount (currency code then amount).
 */
public class TaxDetails implements Serializable {
    @SerializedName("lblChargesCode")
    private String lblChargesCode;
    @SerializedName("lblChargesDetail")
    private String lblChargesDetail;
    @SerializedName("rtxtChargesAmount")
    private String rtxtChargesAmount;

    public String getLblChargesCode() {
        return lblChargesCode;
    }

    public String getLblChargesDetail() {
        return lblChargesDetail;
    }

    public String getRtxtChargesAmount() {
        return rtxtChargesAmount;
    }
}
