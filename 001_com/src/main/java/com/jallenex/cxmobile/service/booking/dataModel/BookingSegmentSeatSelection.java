/*
 * Groups the seat-selection options for a segment: boolean permissions, a nested select-seat
 * result, special-seat eligibility and a list of extra seats. The accessors only read or assign
 * fields, and nothing is validated or derived.
 */
package com.jallenex.cxmobile.service.booking.dataModel;

import java.util.List;

public class BookingSegmentSeatSelection implements java.io.Serializable {
    private boolean isAllowExitRow;
    private boolean isAllowExtraLegSeat;
    private boolean isExtraLegSeatPaid;
    private BookingSegmentSelectSeat selectSeat;
    private List<BookingSegmentSeatSelectionExtraSeatModel> extraSeats;
    private BookingSegmentSpecialSeatEligibility specialSeatEligibility;
    /**
     * Explicitly set to false, which is the default a boolean field gets anyway.
     */
    private boolean isBassinet = false;
    private boolean xlFOC;

    public List<BookingSegmentSeatSelectionExtraSeatModel> getExtraSeats() {
        return extraSeats;
    }

    public BookingSegmentSelectSeat getSelectSeat() {
        return selectSeat;
    }

    public BookingSegmentSpecialSeatEligibility getSpecialSeatEligibility() {
        return specialSeatEligibility;
    }

    /**
     * Uses the get prefix instead of is, so the accessor pair for this property is getXlFOC and
     * setXlFOC.
     */
    public boolean getXlFOC() {
        return xlFOC;
    }

    public boolean isAllowExitRow() {
        return isAllowExitRow;
    }

    public boolean isAllowExtraLegSeat() {
        return isAllowExtraLegSeat;
    }

    public boolean isBassinet() {
        return isBassinet;
    }

    public boolean isExtraLegSeatPaid() {
        return isExtraLegSeatPaid;
    }

    public void setAllowExitRow (boolean allowExitRow) {
        isAllowExitRow = allowExitRow;
    }

    public void setAllowExtraLegSeat (boolean allowExtraLegSeat) {
        isAllowExtraLegSeat = allowExtraLegSeat;
    }

    public void setBassinet (boolean bassinet) {
        isBassinet = bassinet;
    }

    public void setExtraLegSeatPaid (boolean extraLegSeatPaid) {
        isExtraLegSeatPaid = extraLegSeatPaid;
    }

    public void setSelectSeat(BookingSegmentSelectSeat selectSeat) {
        this.selectSeat = selectSeat;
    }

    /**
     * The list given here is stored in extraSeats and is what getExtraSeats returns, and no other
     * method writes that field.
     */
    public void setSelectedSeat (List<BookingSegmentSeatSelectionExtraSeatModel> extraSeats) {
        this.extraSeats = extraSeats;
    }

    public void setSpecialSeatEligibility(BookingSegmentSpecialSeatEligibility specialSeatEligibility) {
        this.specialSeatEligibility = specialSeatEligibility;
    }

    public void setXlFOC(boolean xlFOC) {
        this.xlFOC = xlFOC;
    }
}
