/*
 * Holds the seat details of one booking segment as a Realm-persisted object that can also go
 * through Java serialization. Three flags and a set of display strings describe how the seat entry
 * is shown. The statusCode, hasPaid and selectedSeat list carry its state. Every member is a plain
 * get or set with no checks, so any combination of values can be stored.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.io.Serializable;

public class BookingSegmentSeat extends RealmObject implements Serializable {

    /**
     * Fixed so that serialized instances keep matching this class while its fields stay the same;
     * changing it makes previously serialized forms unreadable.
     */
    private static final long serialVersionUID = 5269503646194513189L;

    private boolean isSeatPref;
    private boolean isSeatMap;
    private boolean isTappable;

    private String directionType;
    private String seatPref;
    private String displayStatus;
    private String displayMessage;
    private String displayRemark;
    private String displaySelection;
    private String statusCode;
    private boolean hasPaid;
    private RealmList<String> selectedSeat;


    public String getDirectionType() {
        return directionType;
    }

    public void setDirectionType(String directionType) {
        this.directionType = directionType;
    }

    public boolean isSeatPref() {
        return isSeatPref;
    }

    /**
     * This boolean overload writes the isSeatPref flag, while the String overload below writes
     * seatPref. The argument type alone decides which field changes, so a call with true and a
     * call with a string touch different fields.
     */
    public void setSeatPref(boolean seatPref) {
        isSeatPref = seatPref;
    }

    public String getSeatPref() {
        return seatPref;
    }

    public void setSeatPref(String seatPref) {
        this.seatPref = seatPref;
    }

    public boolean isSeatMap() {
        return isSeatMap;
    }

    public void setSeatMap(boolean seatMap) {
        isSeatMap = seatMap;
    }

    public boolean isTappable() {
        return isTappable;
    }

    public void setTappable(boolean tappable) {
        isTappable = tappable;
    }

    public String getDisplayStatus() {
        return displayStatus;
    }

    public void setDisplayStatus(String displayStatus) {
        this.displayStatus = displayStatus;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    public void setDisplayMessage(String displayMessage) {
        this.displayMessage = displayMessage;
    }

    public String getDisplayRemark() {
        return displayRemark;
    }

    public void setDisplayRemark(String displayRemark) {
        this.displayRemark = displayRemark;
    }

    public String getDisplaySelection() {
        return displaySelection;
    }

    public void setDisplaySelection(String displaySelection) {
        this.displaySelection = displaySelection;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public boolean isHasPaid() {
        return hasPaid;
    }

    public void setHasPaid(boolean hasPaid) {
        this.hasPaid = hasPaid;
    }

    /**
     * The field has no initializer, so an unmanaged instance returns null here until
     * setSelectedSeat assigns a list.
     */
    public RealmList<String> getSelectedSeat() {
        return selectedSeat;
    }

    public void setSelectedSeat(RealmList<String> selectedSeat) {
        this.selectedSeat = selectedSeat;
    }

}
