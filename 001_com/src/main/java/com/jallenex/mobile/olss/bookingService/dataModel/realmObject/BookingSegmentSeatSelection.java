/*
 * Records what seat choices one booking segment allows, stored by Realm and serializable. Boolean
 * flags cover exit rows, extra leg seats and bassinets. A nested
 * BookingSegmentSpecialSeatEligibility gives eligibility per seat type, and a
 * BookingSegmentSelectSeat says whether selection is open. The extraSeats list holds
 * BookingSegmentSeatSelectionExtraSeatModel entries.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.io.Serializable;

public class BookingSegmentSeatSelection extends RealmObject implements Serializable {

    private static final long serialVersionUID = 5923431578743797962L;

    private boolean isAllowExitRow;
    /**
     * Has no initializer, so an unmanaged instance holds null here until setSpecialSeatEligibility
     * is called.
     */
    private BookingSegmentSpecialSeatEligibility specialSeatEligibility;

    private boolean isAllowExtraLegSeat;
    private boolean xlFOC;
    private boolean isExtraLegSeatPaid;
    private boolean isBassinet;
    /**
     * Read through getExtraSeats but written only through setSelectedSeat, since no setter carries
     * the extraSeats name.
     */
    private RealmList<BookingSegmentSeatSelectionExtraSeatModel> extraSeats;

    private BookingSegmentSelectSeat selectSeat;

    public boolean isAllowExitRow() {
        return isAllowExitRow;
    }

    public void setAllowExitRow(boolean allowExitRow) {
        isAllowExitRow = allowExitRow;
    }

    public BookingSegmentSpecialSeatEligibility getSpecialSeatEligibility() {
        return specialSeatEligibility;
    }

    public void setSpecialSeatEligibility(BookingSegmentSpecialSeatEligibility specialSeatEligibility) {
        this.specialSeatEligibility = specialSeatEligibility;
    }

    public boolean isAllowExtraLegSeat() {
        return isAllowExtraLegSeat;
    }

    public void setAllowExtraLegSeat(boolean allowExtraLegSeat) {
        isAllowExtraLegSeat = allowExtraLegSeat;
    }

    public boolean getXlFOC() {
        return xlFOC;
    }

    public void setXlFOC(boolean xlFOC) {
        this.xlFOC = xlFOC;
    }

    public boolean isExtraLegSeatPaid() {
        return isExtraLegSeatPaid;
    }

    public void setExtraLegSeatPaid(boolean extraLegSeatPaid) {
        isExtraLegSeatPaid = extraLegSeatPaid;
    }

    public boolean isBassinet() {
        return isBassinet;
    }

    public void setBassinet(boolean bassinet) {
        isBassinet = bassinet;
    }

    public RealmList<BookingSegmentSeatSelectionExtraSeatModel> getExtraSeats() {
        return extraSeats;
    }

    /**
     * Despite its name and parameter, this assigns the extraSeats field, the same list
     * getExtraSeats returns. BookingSegmentSeat's setSelectedSeat is a separate method on a list
     * of strings.
     */
    public void setSelectedSeat(RealmList<BookingSegmentSeatSelectionExtraSeatModel> selectedSeat) {
        this.extraSeats = selectedSeat;
    }

    public BookingSegmentSelectSeat getSelectSeat() {
        return selectSeat;
    }

    public void setSelectSeat(BookingSegmentSelectSeat selectSeat) {
        this.selectSeat = selectSeat;
    }
}
