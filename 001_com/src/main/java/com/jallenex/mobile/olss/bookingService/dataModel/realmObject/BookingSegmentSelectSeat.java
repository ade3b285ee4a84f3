/*
 * Tells whether seat selection is open for a booking segment, alongside an errorMessage string,
 * and BookingSegmentSeatSelection holds one in its selectSeat field. The boolean reader is
 * canSelectSeat, with no get or is prefix.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject;

import io.realm.RealmObject;
import io.realm.com_jallenex_mobile_olss_bookingService_dataModel_realmObject_BookingSegmentSelectSeatRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class BookingSegmentSelectSeat extends RealmObject implements Serializable, com_jallenex_mobile_olss_bookingService_dataModel_realmObject_BookingSegmentSelectSeatRealmProxyInterface {

    private static final long serialVersionUID = 2556139350851055420L;

    private boolean canSelectSeat;
    private String errorMessage;

    public boolean canSelectSeat() {
        return realmGet$canSelectSeat();
    }

    public void setCanSelectSeat(boolean canSelectSeat) {
        realmSet$canSelectSeat(canSelectSeat);
    }

    public String getErrorMessage() {
        return realmGet$errorMessage();
    }

    public void setErrorMessage(String errorMessage) {
        realmSet$errorMessage(errorMessage);
    }

    public BookingSegmentSelectSeat() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public boolean realmGet$canSelectSeat() {
        return canSelectSeat;
    }

    @Override
    public void realmSet$canSelectSeat(boolean value) {
        this.canSelectSeat = value;
    }

    @Override
    public String realmGet$errorMessage() {
        return errorMessage;
    }

    @Override
    public void realmSet$errorMessage(String value) {
        this.errorMessage = value;
    }

}
