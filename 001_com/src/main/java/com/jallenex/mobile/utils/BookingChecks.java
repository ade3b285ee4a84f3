package com.jallenex.mobile.utils;

import android.text.TextUtils;

import com.jallenex.mobile.dataModel.olci.acceptance.AcceptancePassenger;

import java.util.List;

/**
 * Checks on a flight's acceptance passengers for staff bookings, which keep the order the
 * passengers arrive in. A prepared list has a passenger index on every passenger, labelled "P1",
 * "P2"... by that order, the same labels OlciHandler.resolvePassengerIndex falls back to.
 */
public class BookingChecks {

    public static boolean hasAcceptedPassengers(List<AcceptancePassenger> passengers) {
        for (AcceptancePassenger passenger : passengers) {
            if (passenger.getCheckInAccepted()) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasStandbyPassengers(List<AcceptancePassenger> passengers) {
        for (AcceptancePassenger passenger : passengers) {
            if (passenger.getStandBy()) {
                return true;
            }
        }
        return false;
    }

    public static boolean isPassengerListPrepared(List<AcceptancePassenger> passengers) {
        for (AcceptancePassenger passenger : passengers) {
            if (TextUtils.isEmpty(passenger.getPaxIndex())) {
                return false;
            }
        }
        return true;
    }

    public static void preparePassengerList(List<AcceptancePassenger> passengers) {
        for (int i = 0; i < passengers.size(); i++) {
            passengers.get(i).setPaxIndex(String.format("%s%d", "P", (i + 1)));
            passengers.get(i).setPaxOrder(i);
        }
    }
}
