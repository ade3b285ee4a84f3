package com.jallenex.mobile.dataModel.flightBooking.summary;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The miles and club points a booking earns, as shown, and the miles tracked.
 */
public class LoyaltyDetails implements Serializable {
    @SerializedName("displayedMiles")
    private String displayedMiles;
    @SerializedName("displayedClubPoints")
    private String displayedClubPoints;
    @SerializedName("miles")
    private String miles;

    public String getDisplayedMiles() {
        return displayedMiles;
    }

    public String getDisplayedClubPoints() {
        return displayedClubPoints;
    }

    public String getMiles() {
        return miles;
    }
}
