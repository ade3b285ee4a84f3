/*
 * Stores one extra seat as a seat number and a status code, both plain strings, in a Realm object
 * that can also live unmanaged. The public getters and setters never touch the fields directly.
 * They go through the realmGet$/realmSet$ accessor pair, so a managed proxy subclass that
 * overrides those accessors reads and writes the database instead of these fields.
 */
package com.jallenex.cxmobile.service.booking.dataModel.realmObject;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionExtraSeatModelRealmProxyInterface;

import java.io.Serializable;

public class DbBookingSegmentSeatSelectionExtraSeatModel extends RealmObject implements Serializable, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionExtraSeatModelRealmProxyInterface {

    private String seatNumber;
    private String statusCode;

    /**
     * A proxy subclass gets its Realm context attached here; a plain new instance skips the branch
     * and stays unmanaged, with both fields null.
     */
    public DbBookingSegmentSeatSelectionExtraSeatModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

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

    @Override
    public String realmGet$seatNumber() {
        return seatNumber;
    }

    @Override
    public String realmGet$statusCode() {
        return statusCode;
    }

    @Override
    public void realmSet$seatNumber(String seatNumber) {
        this.seatNumber = seatNumber;
    }

    @Override
    public void realmSet$statusCode(String statusCode) {
        this.statusCode = statusCode;
    }
}
