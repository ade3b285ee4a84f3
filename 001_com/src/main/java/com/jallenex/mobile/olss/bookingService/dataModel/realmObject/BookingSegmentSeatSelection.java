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
import io.realm.com_jallenex_mobile_olss_bookingService_dataModel_realmObject_BookingSegmentSeatSelectionRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class BookingSegmentSeatSelection extends RealmObject implements Serializable, com_jallenex_mobile_olss_bookingService_dataModel_realmObject_BookingSegmentSeatSelectionRealmProxyInterface {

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
        return realmGet$isAllowExitRow();
    }

    public void setAllowExitRow(boolean allowExitRow) {
        realmSet$isAllowExitRow(allowExitRow);
    }

    public BookingSegmentSpecialSeatEligibility getSpecialSeatEligibility() {
        return realmGet$specialSeatEligibility();
    }

    public void setSpecialSeatEligibility(BookingSegmentSpecialSeatEligibility specialSeatEligibility) {
        realmSet$specialSeatEligibility(specialSeatEligibility);
    }

    public boolean isAllowExtraLegSeat() {
        return realmGet$isAllowExtraLegSeat();
    }

    public void setAllowExtraLegSeat(boolean allowExtraLegSeat) {
        realmSet$isAllowExtraLegSeat(allowExtraLegSeat);
    }

    public boolean getXlFOC() {
        return realmGet$xlFOC();
    }

    public void setXlFOC(boolean xlFOC) {
        realmSet$xlFOC(xlFOC);
    }

    public boolean isExtraLegSeatPaid() {
        return realmGet$isExtraLegSeatPaid();
    }

    public void setExtraLegSeatPaid(boolean extraLegSeatPaid) {
        realmSet$isExtraLegSeatPaid(extraLegSeatPaid);
    }

    public boolean isBassinet() {
        return realmGet$isBassinet();
    }

    public void setBassinet(boolean bassinet) {
        realmSet$isBassinet(bassinet);
    }

    public RealmList<BookingSegmentSeatSelectionExtraSeatModel> getExtraSeats() {
        return realmGet$extraSeats();
    }

    /**
     * Despite its name and parameter, this assigns the extraSeats field, the same list
     * getExtraSeats returns. BookingSegmentSeat's setSelectedSeat is a separate method on a list
     * of strings.
     */
    public void setSelectedSeat(RealmList<BookingSegmentSeatSelectionExtraSeatModel> selectedSeat) {
        realmSet$extraSeats(selectedSeat);
    }

    public BookingSegmentSelectSeat getSelectSeat() {
        return realmGet$selectSeat();
    }

    public void setSelectSeat(BookingSegmentSelectSeat selectSeat) {
        realmSet$selectSeat(selectSeat);
    }

    public BookingSegmentSeatSelection() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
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
    public BookingSegmentSpecialSeatEligibility realmGet$specialSeatEligibility() {
        return specialSeatEligibility;
    }

    @Override
    public void realmSet$specialSeatEligibility(BookingSegmentSpecialSeatEligibility value) {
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
    public boolean realmGet$xlFOC() {
        return xlFOC;
    }

    @Override
    public void realmSet$xlFOC(boolean value) {
        this.xlFOC = value;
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
    public RealmList<BookingSegmentSeatSelectionExtraSeatModel> realmGet$extraSeats() {
        return extraSeats;
    }

    @Override
    public void realmSet$extraSeats(RealmList<BookingSegmentSeatSelectionExtraSeatModel> value) {
        this.extraSeats = value;
    }

    @Override
    public BookingSegmentSelectSeat realmGet$selectSeat() {
        return selectSeat;
    }

    @Override
    public void realmSet$selectSeat(BookingSegmentSelectSeat value) {
        this.selectSeat = value;
    }

}
