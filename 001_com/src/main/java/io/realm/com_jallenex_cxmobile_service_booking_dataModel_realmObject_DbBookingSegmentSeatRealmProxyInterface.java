/*
 * Seat state of a segment: a list of selected seat strings, several display and status strings and
 * one isTappable flag, each with a get and set accessor.
 */
package io.realm;

public interface com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatRealmProxyInterface {
    /**
     * On a managed object this RealmList is live, so edits to it need a write transaction.
     */
    public RealmList<String> realmGet$selectedSeat();
    public String realmGet$displayMessage();
    public String realmGet$displayRemark();
    public String realmGet$displayStatus();
    public String realmGet$statusCode();
    public String realmGet$seatPreferenceType();
    public String realmGet$directionType();
    public String realmGet$displaySelection();
    public boolean realmGet$isTappable();
    public void realmSet$selectedSeat(RealmList<String> value);
    public void realmSet$displayMessage(String value);
    public void realmSet$displayRemark(String value);
    public void realmSet$displayStatus(String value);
    public void realmSet$statusCode(String value);
    public void realmSet$seatPreferenceType(String value);
    public void realmSet$directionType(String value);
    public void realmSet$displaySelection(String value);
    public void realmSet$isTappable(boolean value);
}
