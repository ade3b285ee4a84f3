package com.jallenex.cxmobile.service.booking.dataModel.realmObject;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * Realm-persisted per-passenger check-in and boarding-pass flags, stored apart from the
 * journey-level flags. Booleans default to false.
 */
@SuppressWarnings("unused")
public class DbCprPassenger extends RealmObject implements Serializable {

    private boolean allowMBP;
    private boolean allowSPBP;
    private boolean canCheckIn;
    /**
     * Kept separately from passengerId. Neither is validated or derived from the other here.
     */
    private String cprUniqueCustomerId;
    private boolean inhibitBP;
    private String passengerId; // pax id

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
