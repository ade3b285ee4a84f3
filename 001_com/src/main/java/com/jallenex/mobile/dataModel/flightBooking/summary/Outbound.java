package com.jallenex.mobile.dataModel.flightBooking.summary;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The outbound flight chosen for a price summary request: its reference and price reference.
 */
public class Outbound implements Serializable {
    @SerializedName("referenceId")
    private String referenceId;
    @SerializedName("priceRefId")
    private String priceRefId;

    public Outbound(String referenceId, String priceRefId) { this.referenceId = referenceId; this.priceRefId = priceRefId; }
}
