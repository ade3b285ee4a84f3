package com.jallenex.cxmobile.service.booking.dataModel.realmObject;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.io.Serializable;

/**
 * Realm-persisted seat selection options for one passenger on a segment. It is Serializable so it
 * travels with the passenger that holds it.
 */
public class DbBookingSegmentSeatSelection extends RealmObject implements Serializable {

    private DbBookingSegmentSpecialSeatEligibility specialSeatEligibility;
    private boolean isAllowExtraLegSeat;
    private boolean isAllowExitRow;
    private boolean isExtraLegSeatPaid;
    /**
     * Starts false. The other boolean flags also default to false; only this one is written out.
     */
    private boolean isBassinet = false;
    private DbBookingSegmentSelectSeat selectSeat;
    private RealmList<DbBookingSegmentSeatSelectionExtraSeatModel> extraSeats;
    private boolean xlFOC;

    public DbBookingSegmentSeatSelection() {
    }

    public DbBookingSegmentSpecialSeatEligibility getSpecialSeatEligibility() {
        return specialSeatEligibility;
    }

    public void setSpecialSeatEligibility(DbBookingSegmentSpecialSeatEligibility specialSeatEligibility) {
        this.specialSeatEligibility = specialSeatEligibility;
    }

    public boolean isAllowExtraLegSeat() {
        return isAllowExtraLegSeat;
    }

    public void setAllowExtraLegSeat(boolean allowExtraLegSeat) {
        isAllowExtraLegSeat = allowExtraLegSeat;
    }

    public boolean isAllowExitRow() {
        return isAllowExitRow;
    }

    public void setAllowExitRow(boolean allowExitRow) {
        isAllowExitRow = allowExitRow;
    }

    public boolean isExtraLegSeatPaid() {
        return isExtraLegSeatPaid;
    }

    public boolean isBassinet() {
        return isBassinet;
    }

    public void setBassinet(boolean bassinet) {
        isBassinet = bassinet;
    }

    public void setExtraLegSeatPaid(boolean extraLegSeatPaid) {
        isExtraLegSeatPaid = extraLegSeatPaid;
    }

    public DbBookingSegmentSelectSeat getSelectSeat() {
        return selectSeat;
    }

    public void setSelectSeat(DbBookingSegmentSelectSeat selectSeat) {
        this.selectSeat = selectSeat;
    }

    public RealmList<DbBookingSegmentSeatSelectionExtraSeatModel> getExtraSeats() {
        return extraSeats;
    }

    /**
     * Assigns the list that getExtraSeats returns. It touches no other field, and a null argument
     * is stored as is.
     */
    public void setSelectedSeat(RealmList<DbBookingSegmentSeatSelectionExtraSeatModel> extraSeats) {
        this.extraSeats = extraSeats;
    }

    /**
     * Boolean read with a get prefix rather than is. It is false on a new instance.
     */
    public boolean getXlFOC() { return xlFOC; }

    public void setXlFOC(boolean xlFOC) { this.xlFOC = xlFOC; }
}
