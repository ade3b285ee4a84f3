/*
 * Serializable record tying a passenger to either a specific seat number or a seat preference for
 * a segment. The private constructor forces creation through the two factory methods, each of
 * which sets the passenger id and exactly one of seat or seatPreference, leaving the other null;
 * the setters can later fill or change either field.
 */
package com.jallenex.mobile.module.viewBooking.dataModel;

import java.io.Serializable;

public class SegmentPassengerSeat implements Serializable {
    private String passengerId;
    private String seat;
    private String seatPreference;

    /**
     * Private so that instances come only from the factories, which set one of seat or
     * seatPreference.
     */
    private SegmentPassengerSeat() {
    }

    /**
     * Builds an entry for a chosen seat number; seatPreference stays null.
     */
    public static SegmentPassengerSeat createBySeatNo(String paxId, String seatNo) {
        SegmentPassengerSeat passengerSeat = new SegmentPassengerSeat();
        passengerSeat.passengerId = paxId;
        passengerSeat.seat = seatNo;
        return passengerSeat;
    }

    /**
     * Builds an entry for a seat preference; seat stays null.
     */
    public static SegmentPassengerSeat createBySeatPreference(String paxId, String preference) {
        SegmentPassengerSeat passengerSeat = new SegmentPassengerSeat();
        passengerSeat.passengerId = paxId;
        passengerSeat.seatPreference = preference;
        return passengerSeat;
    }

    public String getPassengerId() {
        return passengerId;
    }

    public String getSeat() {
        return seat;
    }

    public String getSeatPreference() {
        return seatPreference;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    public void setSeat(String seat) {
        this.seat = seat;
    }

    public void setSeatPreference(String seatPreference) {
        this.seatPreference = seatPreference;
    }
}
