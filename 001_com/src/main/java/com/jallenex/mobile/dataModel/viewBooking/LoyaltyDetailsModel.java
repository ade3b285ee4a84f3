/*
 * Holds miles and club points as ready-formatted display strings. It has only getters, with no
 * setters or constructor arguments, so the fields stay null unless something sets them
 * reflectively, such as a JSON deserializer.
 */
package com.jallenex.mobile.dataModel.viewBooking;

import java.io.Serializable;

public class LoyaltyDetailsModel implements Serializable {
    private String displayedClubPoints;
    private String displayedMiles;

    public String getDisplayedClubPoints() {
        return displayedClubPoints;
    }

    public String getDisplayedMiles() {
        return displayedMiles;
    }

    @Override
    public String toString() {
        return "LoyaltyDetailsModel{" +
                "displayedMiles='" + displayedMiles + '\'' +
                ", displayedClubPoints='" + displayedClubPoints + '\'' +
                '}';
    }
}
