/*
 * One get and set pair for ticket information kept as a single string.
 */
package io.realm;

public interface com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTicketInfoRealmProxyInterface {

    public String realmGet$ticketInfo();
    public void realmSet$ticketInfo(String ticketInfo);
}
