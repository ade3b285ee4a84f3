/*
 * Carries one passenger's seat selection: who the passenger is, which seat and location, status
 * and preference codes, an action type, a message code, and flags about other segments and
 * extra-leg-room purchases. Values pass through setters and getters unchanged with no validation,
 * so every string may be null or any text the source supplied. It is Serializable, so the
 * InfantModel items in its list must also be serializable for a whole instance to be written.
 */
package com.jallenex.mobile.dataModel.mmbHub.seatMap;

import com.jallenex.mobile.dataModel.viewBooking.InfantModel;

import java.io.Serializable;
import java.util.ArrayList;

public class SeatSelectionModel implements Serializable {

    private String actionType;
    /**
     * Like the other two booleans, it reads false until set.
     */
    private boolean applyToAllSectors;
    private String familyName;
    private String givenName;
    private boolean hasPurchasedExtraLegRoomSeat;
    private boolean hasSelectedSeatInOtherSegment;
    /**
     * The list is kept by reference: setInfants stores the caller's list and getInfants returns
     * that same list, so changes made through either side show up in this object.
     */
    private ArrayList<InfantModel> infants;
    /**
     * This is a per-selection message code, separate from the one on SeatSelectionResponseModel.
     */
    private String messageCode;
    /**
     * Identifier strings are stored as given; nothing checks that passengerID or seatID match an
     * existing passenger or seat.
     */
    private String passengerID;
    private String seatID;
    private String seatLocation;
    private String seatPreferenceCode;
    private String seatStatusCode;

    public String getActionType() {
        return actionType;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getGivenName() {
        return givenName;
    }

    public ArrayList<InfantModel> getInfants() {
        return infants;
    }

    public String getMessageCode() {
        return messageCode;
    }

    public String getPassengerID() {
        return passengerID;
    }

    public String getSeatID() {
        return seatID;
    }

    public String getSeatLocation() {
        return seatLocation;
    }

    public String getSeatPreferenceCode() {
        return seatPreferenceCode;
    }

    public String getSeatStatusCode() {
        return seatStatusCode;
    }

    public boolean isApplyToAllSectors() {
        return applyToAllSectors;
    }

    public boolean isHasPurchasedExtraLegRoomSeat() {
        return hasPurchasedExtraLegRoomSeat;
    }

    public boolean isHasSelectedSeatInOtherSegment() {
        return hasSelectedSeatInOtherSegment;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setApplyToAllSectors(boolean applyToAllSectors) {
        this.applyToAllSectors = applyToAllSectors;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    public void setHasPurchasedExtraLegRoomSeat(boolean hasPurchasedExtraLegRoomSeat) {
        this.hasPurchasedExtraLegRoomSeat = hasPurchasedExtraLegRoomSeat;
    }

    public void setHasSelectedSeatInOtherSegment(boolean hasSelectedSeatInOtherSegment) {
        this.hasSelectedSeatInOtherSegment = hasSelectedSeatInOtherSegment;
    }

    public void setInfants(ArrayList<InfantModel> infants) {
        this.infants = infants;
    }

    public void setMessageCode(String messageCode) {
        this.messageCode = messageCode;
    }

    public void setPassengerID(String passengerID) {
        this.passengerID = passengerID;
    }

    public void setSeatID(String seatID) {
        this.seatID = seatID;
    }

    public void setSeatLocation(String seatLocation) {
        this.seatLocation = seatLocation;
    }

    public void setSeatPreferenceCode(String seatPreferenceCode) {
        this.seatPreferenceCode = seatPreferenceCode;
    }

    public void setSeatStatusCode(String seatStatusCode) {
        this.seatStatusCode = seatStatusCode;
    }
}
