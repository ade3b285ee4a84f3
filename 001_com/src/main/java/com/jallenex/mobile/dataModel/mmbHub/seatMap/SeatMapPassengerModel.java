/*
 * Holds one passenger's seat-map settings: a fromDcs flag, whether an infant travels with them,
 * whether the seat map and the seat preference are displayed, the passenger id and a
 * SpecialSeatEligibility object.
 */
package com.jallenex.mobile.dataModel.mmbHub.seatMap;

import java.io.Serializable;

public class SeatMapPassengerModel implements Serializable {
    private boolean fromDcs;
    /**
     * The explicit false matches the boolean default. The getter is hasInfant() rather than
     * isHasInfant(), so JavaBeans introspection finds no hasInfant property through it.
     */
    private boolean hasInfant = false;
    private boolean displaySeatMap;
    private boolean displaySeatPreference;
    private String passengerId;

    /**
     * Null until setSpecialSeatEligibility is called; nothing here creates a default.
     */
    private SpecialSeatEligibility specialSeatEligibility;

    public String getPassengerId() {
        return passengerId;
    }

    public SpecialSeatEligibility getSpecialSeatEligibility() {
        return specialSeatEligibility;
    }

    public boolean hasInfant() {
        return hasInfant;
    }

    public boolean isDisplaySeatMap() {
        return displaySeatMap;
    }

    public boolean isDisplaySeatPreference() {
        return displaySeatPreference;
    }

    public boolean isFromDcs() {
        return fromDcs;
    }

    public void setDisplaySeatMap(boolean displaySeatMap) {
        this.displaySeatMap = displaySeatMap;
    }

    public void setDisplaySeatPreference(boolean displaySeatPreference) {
        this.displaySeatPreference = displaySeatPreference;
    }

    public void setFromDcs(boolean fromDcs) {
        this.fromDcs = fromDcs;
    }

    public void setHasInfant(boolean hasInfant) {
        this.hasInfant = hasInfant;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    public void setSpecialSeatEligibility(SpecialSeatEligibility specialSeatEligibility) {
        this.specialSeatEligibility = specialSeatEligibility;
    }
}
