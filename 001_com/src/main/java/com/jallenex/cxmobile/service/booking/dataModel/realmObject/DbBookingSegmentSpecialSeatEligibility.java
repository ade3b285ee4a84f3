/*
 * Records five independent boolean seat eligibility flags for a segment in a Realm object. Each
 * flag has a public getter/setter pair that forwards to the matching realmGet$/realmSet$ accessor.
 * The same calls therefore work whether the instance is unmanaged, where the private fields hold
 * the values, or a managed proxy that overrides the accessors. The flags are not tied to one
 * another, so setting one leaves the others unchanged.
 */
package com.jallenex.cxmobile.service.booking.dataModel.realmObject;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSpecialSeatEligibilityRealmProxyInterface;

import java.io.Serializable;

public class DbBookingSegmentSpecialSeatEligibility extends RealmObject implements Serializable, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSpecialSeatEligibilityRealmProxyInterface {

    /**
     * Unmanaged instances start with all five flags false, the Java default, until a setter runs.
     */
    private boolean asrSeat;
    private boolean bcstSeat;
    private boolean exitRowSeat;
    private boolean exlSeat;
    private boolean umSeat;

    /**
     * The proxy branch attaches the Realm context only for managed subclasses; plain construction
     * leaves the object detached from any Realm.
     */
    public DbBookingSegmentSpecialSeatEligibility() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The boolean getters use the get prefix, and each returns exactly what its setter last
     * stored, for example false for exlSeat on a fresh unmanaged instance.
     */
    public boolean getAsrSeat() {
        return realmGet$asrSeat();
    }

    public void setAsrSeat(boolean asrSeat) {
        realmSet$asrSeat(asrSeat);
    }

    public boolean getBcstSeat() {
        return realmGet$bcstSeat();
    }

    public void setBcstSeat(boolean bcstSeat) {
        realmSet$bcstSeat(bcstSeat);
    }

    public boolean getExitRowSeat() {
        return realmGet$exitRowSeat();
    }

    public void setExitRowSeat(boolean exitRowSeat) {
        realmSet$exitRowSeat(exitRowSeat);
    }

    public boolean getExlSeat() {
        return realmGet$exlSeat();
    }

    public void setExlSeat(boolean exlSeat) {
        realmSet$exlSeat(exlSeat);
    }

    public boolean getUmSeat() {
        return realmGet$umSeat();
    }

    public void setUmSeat(boolean umSeat) {
        realmSet$umSeat(umSeat);
    }

    @Override
    public boolean realmGet$asrSeat() {
        return asrSeat;
    }

    @Override
    public boolean realmGet$bcstSeat() {
        return bcstSeat;
    }

    @Override
    public boolean realmGet$exitRowSeat() {
        return exitRowSeat;
    }

    @Override
    public boolean realmGet$exlSeat() {
        return exlSeat;
    }

    @Override
    public boolean realmGet$umSeat() {
        return umSeat;
    }

    @Override
    public void realmSet$asrSeat(boolean asrSeat) {
        this.asrSeat = asrSeat;
    }

    @Override
    public void realmSet$bcstSeat(boolean bcstSeat) {
        this.bcstSeat = bcstSeat;
    }

    @Override
    public void realmSet$exitRowSeat(boolean exitRowSeat) {
        this.exitRowSeat = exitRowSeat;
    }

    @Override
    public void realmSet$exlSeat(boolean exlSeat) {
        this.exlSeat = exlSeat;
    }

    @Override
    public void realmSet$umSeat(boolean umSeat) {
        this.umSeat = umSeat;
    }
}
