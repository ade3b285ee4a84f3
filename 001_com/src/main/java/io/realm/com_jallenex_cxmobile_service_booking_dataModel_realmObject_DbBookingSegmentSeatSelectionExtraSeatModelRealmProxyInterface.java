/*
 * Get and set pairs for one extra seat entry: its seat number and status code, both strings.
 */
package io.realm;

public interface com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionExtraSeatModelRealmProxyInterface {
    public String realmGet$seatNumber();
    public String realmGet$statusCode();
    public void realmSet$seatNumber(String value);
    public void realmSet$statusCode(String value);
}
