package io.realm;

/** Accessors of the persisted fields of DbBookingSegmentSelectSeat, implemented by the model class and its proxy. */
public interface com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSelectSeatRealmProxyInterface {
    boolean realmGet$canSelectSeat();
    void realmSet$canSelectSeat(boolean value);
    String realmGet$errorMessage();
    void realmSet$errorMessage(String value);
}
