/*
 * Holds six independent eligibility flags for special seat types on one booking segment, reached
 * through BookingSegmentSeatSelection.getSpecialSeatEligibility. Each flag defaults to false and
 * nothing links them, so any combination can be stored.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject;

import io.realm.RealmObject;
import io.realm.com_jallenex_mobile_olss_bookingService_dataModel_realmObject_BookingSegmentSpecialSeatEligibilityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class BookingSegmentSpecialSeatEligibility extends RealmObject implements Serializable, com_jallenex_mobile_olss_bookingService_dataModel_realmObject_BookingSegmentSpecialSeatEligibilityRealmProxyInterface {

    private static final long serialVersionUID = 5895113243530045093L;

    private boolean bcstSeat;
    private boolean exlSeat;
    private boolean umSeat;
    private boolean asrSeat;
    private boolean exitRowSeat;
    private boolean preferredSeat;

    public boolean getBcstSeat() {
        return realmGet$bcstSeat();
    }

    public void setBcstSeat(boolean bcstSeat) {
        realmSet$bcstSeat(bcstSeat);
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

    public boolean getAsrSeat() {
        return realmGet$asrSeat();
    }

    public void setAsrSeat(boolean asrSeat) {
        realmSet$asrSeat(asrSeat);
    }

    public boolean getExitRowSeat() {
        return realmGet$exitRowSeat();
    }

    public void setExitRowSeat(boolean exitRowSeat) {
        realmSet$exitRowSeat(exitRowSeat);
    }

    /**
     * Only preferredSeat uses an is-prefixed reader; the other five flags are read through
     * get-prefixed methods, so search for both forms when looking for callers.
     */
    public boolean isPreferredSeat() {
        return realmGet$preferredSeat();
    }

    public void setPreferredSeat(boolean preferredSeat) {
        realmSet$preferredSeat(preferredSeat);
    }

    public BookingSegmentSpecialSeatEligibility() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public boolean realmGet$bcstSeat() {
        return bcstSeat;
    }

    @Override
    public void realmSet$bcstSeat(boolean value) {
        this.bcstSeat = value;
    }

    @Override
    public boolean realmGet$exlSeat() {
        return exlSeat;
    }

    @Override
    public void realmSet$exlSeat(boolean value) {
        this.exlSeat = value;
    }

    @Override
    public boolean realmGet$umSeat() {
        return umSeat;
    }

    @Override
    public void realmSet$umSeat(boolean value) {
        this.umSeat = value;
    }

    @Override
    public boolean realmGet$asrSeat() {
        return asrSeat;
    }

    @Override
    public void realmSet$asrSeat(boolean value) {
        this.asrSeat = value;
    }

    @Override
    public boolean realmGet$exitRowSeat() {
        return exitRowSeat;
    }

    @Override
    public void realmSet$exitRowSeat(boolean value) {
        this.exitRowSeat = value;
    }

    @Override
    public boolean realmGet$preferredSeat() {
        return preferredSeat;
    }

    @Override
    public void realmSet$preferredSeat(boolean value) {
        this.preferredSeat = value;
    }

}
