/*
 * Realm model holding a booking's summary fields: bookingPNR, eTicketNumber, status and
 * bookingType as strings, and isFlown as a flag. Each public accessor forwards to the
 * realmGet$/realmSet$ method for the same field so that a managed Realm proxy can back it with the
 * database. On an unmanaged instance those methods just read and write the fields. Values are
 * stored as given, with no checks.
 */
package com.jallenex.cxmobile.service.booking.dataModel.realmObject;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingBasicInformationRealmProxyInterface;

import java.io.Serializable;

public class DbBookingBasicInformation extends RealmObject implements Serializable,com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingBasicInformationRealmProxyInterface {
    private String bookingPNR;
    private String eTicketNumber;
    private String status;
    /**
     * On a new unmanaged object this defaults to false and every string field to null.
     */
    private boolean isFlown;
    private String bookingType;

    public DbBookingBasicInformation() {
        // Managed proxy instances need their Realm context injected.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getBookingPNR() {
        return realmGet$bookingPNR();
    }

    public void setBookingPNR(String bookingPNR) {
        realmSet$bookingPNR(bookingPNR);
    }

    public String getBookingType() {
        return realmGet$bookingType();
    }

    public void setBookingType(String bookingType) {
        realmSet$bookingType(bookingType);
    }


    public String getStatus() {
        return realmGet$status();
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    /**
     * isFlown and setFlown both map onto the realmGet$isFlown/realmSet$isFlown pair; only the
     * setter drops the is prefix from its name.
     */
    public boolean isFlown() {
        return realmGet$isFlown();
    }

    public void setFlown(boolean flown) {
        realmSet$isFlown(flown);
    }
    /**
     * These accessor names keep the field's lower-case e, as geteTicketNumber and
     * seteTicketNumber.
     */
    public String geteTicketNumber() {
        return realmGet$eTicketNumber();
    }

    public void seteTicketNumber(String eTicketNumber) {
        realmSet$eTicketNumber(eTicketNumber);
    }

    /**
     * These overrides are the unmanaged storage: plain field reads and writes with no conversion.
     */
    @Override
    public String realmGet$bookingPNR() {
        return bookingPNR;
    }

    @Override
    public String realmGet$bookingType() {
        return bookingType;
    }

    @Override
    public String realmGet$eTicketNumber() {
        return eTicketNumber;
    }

    @Override
    public boolean realmGet$isFlown() {
        return isFlown;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$bookingPNR(String bookingPNR) {
        this.bookingPNR = bookingPNR;
    }

    @Override
    public void realmSet$bookingType(String bookingType) {
        this.bookingType = bookingType;
    }

    @Override
    public void realmSet$eTicketNumber(String eTicketNumber) {
        this.eTicketNumber = eTicketNumber;
    }

    @Override
    public void realmSet$isFlown(boolean isFlown) {
        this.isFlown = isFlown;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }
}
