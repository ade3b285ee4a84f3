/*
 * Holds one passenger's check-in state for one segment, identified by passengerId,
 * cprUniqueCustomerId and segmentId, with a getter and setter per field. The three booleans start
 * false and are independent, so setting checkedIn does not change canCheckIn or checkInStandBy,
 * and callers must keep them consistent. The identifier strings start null.
 */
package com.jallenex.cxmobile.service.booking.dataModel;

import java.io.Serializable;

public class CprPassengerSegment implements Serializable {
    private String cprUniqueCustomerId;
    private String passengerId;
    /**
     * CprPassenger has no such field. It is stored as given, with no format check.
     */
    private String cprProductIdentifierDID;
    private String segmentId;
    private boolean canCheckIn;
    private boolean checkedIn;
    private boolean checkInStandBy;

    public boolean getCanCheckIn() {
        return canCheckIn;
    }

    public boolean getCheckInStandBy() {
        return checkInStandBy;
    }

    public boolean getCheckedIn() {
        return checkedIn;
    }

    public String getCprProductIdentifierDID() {
        return cprProductIdentifierDID;
    }

    public String getCprUniqueCustomerId() {
        return cprUniqueCustomerId;
    }

    public String getPassengerId() {
        return passengerId;
    }

    public String getSegmentId() {
        return segmentId;
    }

    public void setCanCheckIn(boolean canCheckIn) {
        this.canCheckIn = canCheckIn;
    }

    public void setCheckInStandBy(boolean checkInStandBy) {
        this.checkInStandBy = checkInStandBy;
    }

    public void setCheckedIn(boolean checkedIn) {
        this.checkedIn = checkedIn;
    }

    public void setCprProductIdentifierDID(String cprProductIdentifierDID) {
        this.cprProductIdentifierDID = cprProductIdentifierDID;
    }

    public void setCprUniqueCustomerId(String cprUniqueCustomerId) {
        this.cprUniqueCustomerId = cprUniqueCustomerId;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    public void setSegmentId(String segmentId) {
        this.segmentId = segmentId;
    }
}
