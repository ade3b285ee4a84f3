/*
 * Holds one passenger's check-in data as a Realm object, made up of four boolean flags and two
 * string ids. Each value is read and written through a realmGet$/realmSet$ pair, so a managed
 * proxy can serve stored values. Instances are what DbCprJourney's passengers list holds.
 */
package com.jallenex.cxmobile.service.booking.dataModel.realmObject;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerRealmProxyInterface;

import java.io.Serializable;

/**
 * No primary key is declared, so cprUniqueCustomerId and passengerId are ordinary columns and
 * duplicate values are accepted.
 */
@SuppressWarnings("unused")
public class DbCprPassenger extends RealmObject implements Serializable, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerRealmProxyInterface {

    /**
     * The flags default to false on an unmanaged instance until set, and they are stored
     * independently of the journey's own flags.
     */
    private boolean allowMBP;
    private boolean allowSPBP;
    private boolean canCheckIn;
    /**
     * Null until set; no format or uniqueness is checked here.
     */
    private String cprUniqueCustomerId;
    private boolean inhibitBP;
    private String passengerId; // pax id

    public boolean getAllowMBP() {
        return realmGet$allowMBP();
    }

    public boolean getAllowSPBP() {
        return realmGet$allowSPBP();
    }

    public boolean getCanCheckIn() {
        return realmGet$canCheckIn();
    }

    public String getCprUniqueCustomerId() {
        return realmGet$cprUniqueCustomerId();
    }

    public boolean getInhibitBP() {
        return realmGet$inhibitBP();
    }

    public String getPassengerId() {
        return realmGet$passengerId();
    }


    public void setAllowMBP(boolean allowMBP) {
        realmSet$allowMBP(allowMBP);
    }

    public void setAllowSPBP(boolean allowSPBP) {
        realmSet$allowSPBP(allowSPBP);
    }

    public void setCanCheckIn(boolean canCheckIn) {
        realmSet$canCheckIn(canCheckIn);
    }

    public void setCprUniqueCustomerId(String cprUniqueCustomerId) {
        realmSet$cprUniqueCustomerId(cprUniqueCustomerId);
    }

    public void setInhibitBP(boolean inhibitBP) {
        realmSet$inhibitBP(inhibitBP);
    }

    public void setPassengerId(String passengerId) {
        realmSet$passengerId(passengerId);
    }

    /**
     * For a managed proxy subclass the Realm object context is injected here; for a plain new
     * DbCprPassenger() nothing happens.
     */
    public DbCprPassenger() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * These pairs only touch this object's fields; a managed proxy overrides them, so read stored
     * values through the public getters.
     */
    @Override
    public boolean realmGet$allowMBP() {
        return allowMBP;
    }

    @Override
    public void realmSet$allowMBP(boolean value) {
        this.allowMBP = value;
    }

    @Override
    public boolean realmGet$allowSPBP() {
        return allowSPBP;
    }

    @Override
    public void realmSet$allowSPBP(boolean value) {
        this.allowSPBP = value;
    }

    @Override
    public boolean realmGet$canCheckIn() {
        return canCheckIn;
    }

    @Override
    public void realmSet$canCheckIn(boolean value) {
        this.canCheckIn = value;
    }

    @Override
    public String realmGet$cprUniqueCustomerId() {
        return cprUniqueCustomerId;
    }

    @Override
    public void realmSet$cprUniqueCustomerId(String value) {
        this.cprUniqueCustomerId = value;
    }

    @Override
    public boolean realmGet$inhibitBP() {
        return inhibitBP;
    }

    @Override
    public void realmSet$inhibitBP(boolean value) {
        this.inhibitBP = value;
    }

    @Override
    public String realmGet$passengerId() {
        return passengerId;
    }

    @Override
    public void realmSet$passengerId(String value) {
        this.passengerId = value;
    }
}
