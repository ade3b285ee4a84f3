/*
 * Holds miles and club points as Strings ready for display, with getters and a toString. There are
 * no setters or constructor arguments, so values can only arrive through something that writes
 * fields directly, such as reflection.
 */
package com.jallenex.cxmobile.service.booking.dataModel.olci;

import java.io.Serializable;

public class LoyaltyDetailsModel implements Serializable {

    private String displayedMiles;
    private String displayedClubPoints;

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
