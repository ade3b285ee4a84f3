/*
 * Holds one passenger's check-in and boarding-pass flags plus two identifiers, with a plain getter
 * and setter per field. The boolean accessors use the get prefix, and all flags start false. The
 * cprUniqueCustomerId and passengerId fields also appear in CprPassengerSegment, so instances of
 * the two classes carry the same identifiers.
 */
package com.jallenex.cxmobile.service.booking.dataModel;

import java.io.Serializable;

public class CprPassenger implements Serializable {
    /**
     * allowMBP, allowSPBP and inhibitBP are stored independently, and the class does not reconcile
     * an allow flag with inhibitBP, so readers must combine them themselves.
     */
    private boolean allowMBP;
    private boolean allowSPBP;
    private boolean canCheckIn;
    private String cprUniqueCustomerId;
    private boolean inhibitBP;
    private String passengerId;

    public boolean getAllowMBP() {
        return allowMBP;
    }

    public boolean getAllowSPBP() {
        return allowSPBP;
    }

    public boolean getCanCheckIn() {
        return canCheckIn;
    }

    public String getCprUniqueCustomerId() {
        return cprUniqueCustomerId;
    }

    public boolean getInhibitBP() {
        return inhibitBP;
    }

    public String getPassengerId() {
        return passengerId;
    }

    public void setAllowMBP(boolean allowMBP) {
        this.allowMBP = allowMBP;
    }

    public void setAllowSPBP(boolean allowSPBP) {
        this.allowSPBP = allowSPBP;
    }

    public void setCanCheckIn(boolean canCheckIn) {
        this.canCheckIn = canCheckIn;
    }

    public void setCprUniqueCustomerId(String cprUniqueCustomerId) {
        this.cprUniqueCustomerId = cprUniqueCustomerId;
    }

    public void setInhibitBP(boolean inhibitBP) {
        this.inhibitBP = inhibitBP;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }
}
