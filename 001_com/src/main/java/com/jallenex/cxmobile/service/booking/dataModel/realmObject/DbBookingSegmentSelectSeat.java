/*
 * Holds whether seat selection is allowed for a segment, with an accompanying error message, as a
 * Realm object. The public methods read and write through the realmGet$/realmSet$ pair. A managed
 * proxy can override that pair to reach the database, while an unmanaged instance simply keeps the
 * two fields.
 */
package com.jallenex.cxmobile.service.booking.dataModel.realmObject;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSelectSeatRealmProxyInterface;

import java.io.Serializable;

public class DbBookingSegmentSelectSeat extends RealmObject implements Serializable, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSelectSeatRealmProxyInterface {

    private boolean canSelectSeat;
    private String errorMessage;

    /**
     * Only a RealmObjectProxy instance gets its object context injected; a directly constructed
     * one starts unmanaged with canSelectSeat false and errorMessage null.
     */
    public DbBookingSegmentSelectSeat() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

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

    @Override
    public boolean realmGet$canSelectSeat() {
        return canSelectSeat;
    }

    @Override
    public String realmGet$errorMessage() {
        return errorMessage;
    }

    @Override
    public void realmSet$canSelectSeat(boolean canSelectSeat) {
        this.canSelectSeat = canSelectSeat;
    }

    @Override
    public void realmSet$errorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
