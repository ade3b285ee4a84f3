/*
 * Builds display names for passengers. Both getPassengerName overloads pass title, given name and
 * family name to CxUtils.formatName. getInfantName reuses one of those overloads on the first
 * entry of the passenger's infant list, prefixes a plus sign and appends a localized indicator.
 * The helper holds no state, so its methods can be called in any order.
 */
package com.jallenex.mobile.dataModel.olci.acceptance;

import com.jallenex.mobile.handlers.LocalizedStrings;
import com.jallenex.mobile.dataModel.olci.acceptance.AcceptancePassenger;
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.BookingSegmentPassenger;

import com.jallenex.mobile.utils.CxUtils;

/**
 * Helper class for {@link AcceptancePassenger}.
 */

public class AcceptancePassengerHelper {

    /**
     * Method to get passenger member name.
     *
     * @param passenger is the passenger to get the name of.
     * @return the name of the passenger.
     */
    public static String getPassengerName(AcceptancePassenger passenger) {
        return CxUtils.formatName(passenger.getTitle(), passenger.getGivenName(), passenger.getFamilyName());
    }

    /**
     * Method to get passenger member name.
     *
     * @param passenger is the passenger to get the name of.
     * @return the name of the passenger.
     */
    public static String getPassengerName(BookingSegmentPassenger passenger) {
        return CxUtils.formatName(passenger.getTitle(), passenger.getGivenName(), passenger.getFamilyName());
    }

    /**
     * Method to get the name of the infant travelling with the passenger.
     *
     * @param passenger is the passenger whose infant name is wanted.
     * @return the infant name with the infant indicator, or an empty string if there is no infant.
     */
    public static String getInfantName(AcceptancePassenger passenger) {
        // Both checks are needed: a null list and an empty list each give an empty string instead
        // of an exception. Only index 0 is read, so any further infants are left out.
        if (passenger.getInfantList() != null && passenger.getInfantList().size() > 0) {
            // With a formatted name N and an indicator I, the result is "+ N I".
            return String.format("+ %s %s", getPassengerName(passenger.getInfantList().get(0)), LocalizedStrings.getString("olci.frmOlciConfirmation.infantIndicator"));
        }
        return "";
    }
}
