package io.realm;

/** Accessors of the persisted fields of DbBookingBasicInformation, implemented by the model class and its proxy. */
public interface com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingBasicInformationRealmProxyInterface {
    String realmGet$bookingPNR();
    void realmSet$bookingPNR(String value);
    String realmGet$bookingType();
    void realmSet$bookingType(String value);
    String realmGet$eTicketNumber();
    void realmSet$eTicketNumber(String value);
    boolean realmGet$isFlown();
    void realmSet$isFlown(boolean value);
    String realmGet$status();
    void realmSet$status(String value);
}
