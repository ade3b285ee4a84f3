/*
 * Pairs one extra seat's seatNumber with its statusCode. BookingSegmentSeatSelection keeps these
 * in its extraSeats list, and Realm persists each entry as its own object. Both fields are free
 * strings with no checks.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject;

import io.realm.RealmObject;
import io.realm.com_jallenex_mobile_olss_bookingService_dataModel_realmObject_BookingSegmentSeatSelectionExtraSeatModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class BookingSegmentSeatSelectionExtraSeatModel extends RealmObject implements Serializable, com_jallenex_mobile_olss_bookingService_dataModel_realmObject_BookingSegmentSeatSelectionExtraSeatModelRealmProxyInterface {

    private static final long serialVersionUID = -7023685018218650403L;

    private String seatNumber;
    private String statusCode;

    public String getSeatNumber() {
        return realmGet$seatNumber();
    }

    public void setSeatNumber(String seatNumber) {
        realmSet$seatNumber(seatNumber);
    }

    public String getStatusCode() {
        return realmGet$statusCode();
    }

    public void setStatusCode(String statusCode) {
        realmSet$statusCode(statusCode);
    }

    public BookingSegmentSeatSelectionExtraSeatModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$seatNumber() {
        return seatNumber;
    }

    @Override
    public void realmSet$seatNumber(String value) {
        this.seatNumber = value;
    }

    @Override
    public String realmGet$statusCode() {
        return statusCode;
    }

    @Override
    public void realmSet$statusCode(String value) {
        this.statusCode = value;
    }

}
