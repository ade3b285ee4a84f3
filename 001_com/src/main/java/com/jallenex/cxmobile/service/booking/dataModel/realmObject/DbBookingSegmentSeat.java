package com.jallenex.cxmobile.service.booking.dataModel.realmObject;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.io.Serializable;

/**
 * Realm-persisted seat state for one passenger on a segment. It is Serializable so it can be
 * serialized together with the passenger object that holds it.
 */
public class DbBookingSegmentSeat extends RealmObject implements Serializable {

    private String statusCode;
    private String directionType;
    private String displayRemark;
    private String displayStatus;
    private String displayMessage;
    private String displaySelection;
    private boolean isTappable;
    private String seatPreferenceType;
    private RealmList<String> selectedSeat;

    /**
     * Realm requires a public no-argument constructor. All fields start null, except isTappable,
     * which starts false.
     */
    public DbBookingSegmentSeat() {
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getDirectionType() {
        return directionType;
    }

    public void setDirectionType(String directionType) {
        this.directionType = directionType;
    }

    public String getDisplayRemark() {
        return displayRemark;
    }

    public void setDisplayRemark(String displayRemark) {
        this.displayRemark = displayRemark;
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

    public String getDisplaySelection() {
        return displaySelection;
    }

    public void setDisplaySelection(String displaySelection) {
        this.displaySelection = displaySelection;
    }

    public boolean isTappable() {
        return isTappable;
    }

    public void setTappable(boolean tappable) {
        isTappable = tappable;
    }

    public String getSeatPreferenceType() {
        return seatPreferenceType;
    }

    public void setSeatPreferenceType(String seatPreferenceType) {
        this.seatPreferenceType = seatPreferenceType;
    }

    /**
     * Returns null until setSelectedSeat has assigned a list, so callers must handle null as well
     * as an empty list.
     */
    public RealmList<String> getSelectedSeat() {
        return selectedSeat;
    }

    public void setSelectedSeat(RealmList<String> selectedSeat) {
        this.selectedSeat = selectedSeat;
    }
}
