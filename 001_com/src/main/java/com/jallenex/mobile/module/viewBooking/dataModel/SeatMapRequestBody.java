/*
 * Plain serializable request body for fetching a seat map, carrying the flight segment, the
 * carriers, the cabin, the departure date, a passenger name and the passengers to seat. Callers
 * fill it through the setters, since only the implicit no-argument constructor exists, and nothing
 * is checked or defaulted. Each passenger is a nested SeatMapPassenger giving an id, a type and
 * whether an infant travels with them.
 */
package com.jallenex.mobile.module.viewBooking.dataModel;

import java.io.Serializable;
import java.util.List;

public class SeatMapRequestBody implements Serializable {

    private String cabinClass;
    private String departureDate;
    private String familyName;
    private String givenName;
    private String marketCompany;
    private String marketSegmentNo;
    private String operatingCompany;
    /**
     * Passengers included in the request; stored as the caller's list reference, so later changes
     * to that list show up in this body.
     */
    private List<SeatMapPassenger> passengers;
    private String segmentID;

    public String getCabinClass() {
        return cabinClass;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getMarketCompany() {
        return marketCompany;
    }

    public String getMarketSegmentNo() {
        return marketSegmentNo;
    }

    public String getOperatingCompany() {
        return operatingCompany;
    }

    public List<SeatMapPassenger> getPassengers() {
        return passengers;
    }

    public String getSegmentID() {
        return segmentID;
    }

    public void setCabinClass(String cabinClass) {
        this.cabinClass = cabinClass;
    }

    public void setDepartureDate(String departureDate) {
        this.departureDate = departureDate;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    public void setMarketCompany(String marketCompany) {
        this.marketCompany = marketCompany;
    }

    public void setMarketSegmentNo(String marketSegmentNo) {
        this.marketSegmentNo = marketSegmentNo;
    }

    public void setOperatingCompany(String operatingCompany) {
        this.operatingCompany = operatingCompany;
    }

    public void setPassengers(List<SeatMapPassenger> passengers) {
        this.passengers = passengers;
    }

    public void setSegmentID(String segmentID) {
        this.segmentID = segmentID;
    }

    /**
     * Static nested class, so instances serialize without any enclosing SeatMapRequestBody and can
     * be built on their own.
     */
    public static class SeatMapPassenger implements Serializable {

        private String passengerID;
        private String passengerType;
        private boolean hasInfant;

        /**
         * All three values are stored as given; passengerType is a free string with no validation
         * here.
         */
        public SeatMapPassenger(String passengerID, String passengerType, boolean hasInfant) {
            this.passengerID = passengerID;
            this.passengerType = passengerType;
            this.hasInfant = hasInfant;
        }

        /**
         * Boolean getter uses the get prefix rather than is, so it pairs with setHasInfant under
         * the getHasInfant/setHasInfant names.
         */
        public boolean getHasInfant() {
            return hasInfant;
        }

        public String getPassengerID() {
            return passengerID;
        }

        public String getPassengerType() {
            return passengerType;
        }

        public void setHasInfant(boolean hasInfant) {
            this.hasInfant = hasInfant;
        }

        public void setPassengerID(String passengerID) {
            this.passengerID = passengerID;
        }

        public void setPassengerType(String passengerType) {
            this.passengerType = passengerType;
        }
    }

}
