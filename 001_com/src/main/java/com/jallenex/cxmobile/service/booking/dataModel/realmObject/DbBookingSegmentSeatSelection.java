/*
 * Stores one passenger's seat-selection options for a segment as a Realm model: a nested special
 * seat eligibility object, several permission and payment flags, a nested select-seat object, and
 * a list of extra seat models. As in the other models here, public accessors delegate to
 * realmGet$/realmSet$, so managed proxies can supply values while plain instances use the fields.
 * Nothing is computed or validated; values are stored as given, and objects and lists stay null
 * until set.
 */
package com.jallenex.cxmobile.service.booking.dataModel.realmObject;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionRealmProxyInterface;

import java.io.Serializable;

/**
 * Referenced from DbBookingSegmentPassenger through its seatSelection field.
 */
public class DbBookingSegmentSeatSelection extends RealmObject implements Serializable, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionRealmProxyInterface {

    private DbBookingSegmentSpecialSeatEligibility specialSeatEligibility;
    private boolean isAllowExtraLegSeat;
    private boolean isAllowExitRow;
    private boolean isExtraLegSeatPaid;
    /**
     * Set explicitly to false, which matches the Java default, so isBassinet returns false until
     * setBassinet(true) is called.
     */
    private boolean isBassinet = false;
    private DbBookingSegmentSelectSeat selectSeat;
    /**
     * Null until set. It is written by setSelectedSeat and read by getExtraSeats, so callers must
     * check for null before iterating.
     */
    private RealmList<DbBookingSegmentSeatSelectionExtraSeatModel> extraSeats;
    /**
     * Starts as false. It is read by getXlFOC and written by setXlFOC.
     */
    private boolean xlFOC;

    /**
     * Injects the Realm context only for proxy instances. No nested objects are created, so
     * getSpecialSeatEligibility and getSelectSeat return null until they are set.
     */
    public DbBookingSegmentSeatSelection() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public DbBookingSegmentSpecialSeatEligibility getSpecialSeatEligibility() {
        return realmGet$specialSeatEligibility();
    }

    public void setSpecialSeatEligibility(DbBookingSegmentSpecialSeatEligibility specialSeatEligibility) {
        realmSet$specialSeatEligibility(specialSeatEligibility);
    }

    public boolean isAllowExtraLegSeat() {
        return realmGet$isAllowExtraLegSeat();
    }

    public void setAllowExtraLegSeat(boolean allowExtraLegSeat) {
        realmSet$isAllowExtraLegSeat(allowExtraLegSeat);
    }

    public boolean isAllowExitRow() {
        return realmGet$isAllowExitRow();
    }

    public void setAllowExitRow(boolean allowExitRow) {
        realmSet$isAllowExitRow(allowExitRow);
    }

    /**
     * Its setter, setExtraLegSeatPaid, comes after the bassinet pair below, but both read and
     * write the same isExtraLegSeatPaid field.
     */
    public boolean isExtraLegSeatPaid() {
        return realmGet$isExtraLegSeatPaid();
    }

    public boolean isBassinet() {
        return realmGet$isBassinet();
    }

    public void setBassinet(boolean bassinet) {
        realmSet$isBassinet(bassinet);
    }

    public void setExtraLegSeatPaid(boolean extraLegSeatPaid) {
        realmSet$isExtraLegSeatPaid(extraLegSeatPaid);
    }

    public DbBookingSegmentSelectSeat getSelectSeat() {
        return realmGet$selectSeat();
    }

    public void setSelectSeat(DbBookingSegmentSelectSeat selectSeat) {
        realmSet$selectSeat(selectSeat);
    }

    public RealmList<DbBookingSegmentSeatSelectionExtraSeatModel> getExtraSeats() {
        return realmGet$extraSeats();
    }

    /**
     * Stores the given list as extraSeats, the same list that getExtraSeats returns. There is no
     * setter named setExtraSeats.
     */
    public void setSelectedSeat(RealmList<DbBookingSegmentSeatSelectionExtraSeatModel> extraSeats) {
        realmSet$extraSeats(extraSeats);
    }

    /**
     * Uses a "get" prefix even though it returns a boolean. It reads the xlFOC field through
     * realmGet$xlFOC.
     */
    public boolean getXlFOC() { return realmGet$xlFOC(); }

    public void setXlFOC(boolean xlFOC) { realmSet$xlFOC(xlFOC); }

    /**
     * Proxy-interface accessor pairs. On a plain instance each one reads or writes its field
     * directly, and a managed proxy overrides them.
     */
    @Override
    public DbBookingSegmentSpecialSeatEligibility realmGet$specialSeatEligibility() {
        return specialSeatEligibility;
    }

    @Override
    public void realmSet$specialSeatEligibility(DbBookingSegmentSpecialSeatEligibility value) {
        this.specialSeatEligibility = value;
    }

    @Override
    public boolean realmGet$isAllowExtraLegSeat() {
        return isAllowExtraLegSeat;
    }

    @Override
    public void realmSet$isAllowExtraLegSeat(boolean value) {
        this.isAllowExtraLegSeat = value;
    }

    @Override
    public boolean realmGet$isAllowExitRow() {
        return isAllowExitRow;
    }

    @Override
    public void realmSet$isAllowExitRow(boolean value) {
        this.isAllowExitRow = value;
    }

    @Override
    public boolean realmGet$isExtraLegSeatPaid() {
        return isExtraLegSeatPaid;
    }

    @Override
    public void realmSet$isExtraLegSeatPaid(boolean value) {
        this.isExtraLegSeatPaid = value;
    }

    @Override
    public boolean realmGet$isBassinet() {
        return isBassinet;
    }

    @Override
    public void realmSet$isBassinet(boolean value) {
        this.isBassinet = value;
    }

    @Override
    public DbBookingSegmentSelectSeat realmGet$selectSeat() {
        return selectSeat;
    }

    @Override
    public void realmSet$selectSeat(DbBookingSegmentSelectSeat value) {
        this.selectSeat = value;
    }

    @Override
    public RealmList<DbBookingSegmentSeatSelectionExtraSeatModel> realmGet$extraSeats() {
        return extraSeats;
    }

    @Override
    public void realmSet$extraSeats(RealmList<DbBookingSegmentSeatSelectionExtraSeatModel> value) {
        this.extraSeats = value;
    }

    @Override
    public boolean realmGet$xlFOC() {
        return xlFOC;
    }

    @Override
    public void realmSet$xlFOC(boolean value) {
        this.xlFOC = value;
    }
}
