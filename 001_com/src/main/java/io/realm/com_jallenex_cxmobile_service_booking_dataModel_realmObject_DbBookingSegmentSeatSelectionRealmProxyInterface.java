/*
 * Seat-selection options of a segment. They link to DbBookingSegmentSelectSeat, which holds
 * whether a seat can be chosen and an error message, and to the special-seat eligibility flags.
 * They also hold a list of extra seats and five boolean flags of their own.
 */
package io.realm;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentSeatSelectionExtraSeatModel;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentSelectSeat;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentSpecialSeatEligibility;

public interface com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionRealmProxyInterface {
    public DbBookingSegmentSelectSeat realmGet$selectSeat();
    public RealmList<DbBookingSegmentSeatSelectionExtraSeatModel> realmGet$extraSeats();
    public DbBookingSegmentSpecialSeatEligibility realmGet$specialSeatEligibility();
    public boolean realmGet$isBassinet();
    public boolean realmGet$isAllowExtraLegSeat();
    public boolean realmGet$isExtraLegSeatPaid();
    public boolean realmGet$xlFOC();
    /**
     * isAllowExitRow is stored apart from the exitRowSeat flag inside specialSeatEligibility, so
     * the two can disagree and must be set separately.
     */
    public boolean realmGet$isAllowExitRow();
    public void realmSet$selectSeat(DbBookingSegmentSelectSeat value);
    public void realmSet$extraSeats(RealmList<DbBookingSegmentSeatSelectionExtraSeatModel> value);
    public void realmSet$specialSeatEligibility(DbBookingSegmentSpecialSeatEligibility value);
    public void realmSet$isBassinet(boolean value);
    public void realmSet$isAllowExtraLegSeat(boolean value);
    public void realmSet$isExtraLegSeatPaid(boolean value);
    public void realmSet$xlFOC(boolean value);
    public void realmSet$isAllowExitRow(boolean value);
}
