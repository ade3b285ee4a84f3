/*
 * Wraps a single ticket information string in a Realm object, with a static factory that builds
 * and fills an unmanaged instance in one call; the accessors forward through realmGet$/realmSet$
 * as in the other booking models.
 */
package com.jallenex.cxmobile.service.booking.dataModel.realmObject;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTicketInfoRealmProxyInterface;

import java.io.Serializable;

public class DbBookingTicketInfo extends RealmObject implements Serializable, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTicketInfoRealmProxyInterface {

    private String ticketInfo;

    public DbBookingTicketInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Uses new, so the result is not a RealmObjectProxy and is not stored in any Realm; a null
     * ticketInfo is kept as null.
     */
    public static DbBookingTicketInfo create(String ticketInfo) {
        DbBookingTicketInfo dbTicket = new DbBookingTicketInfo();
        dbTicket.setTicketInfo(ticketInfo);
        return dbTicket;
    }

    public String getTicketInfo() {
        return realmGet$ticketInfo();
    }

    public void setTicketInfo(String ticketInfo) {
        realmSet$ticketInfo(ticketInfo);
    }

    @Override
    public String realmGet$ticketInfo() {
        return ticketInfo;
    }

    @Override
    public void realmSet$ticketInfo(String ticketInfo) {
        this.ticketInfo = ticketInfo;
    }
}
