package io.realm;

/** Accessors of the persisted fields of DbBookingSegmentSpecialSeatEligibility, implemented by the model class and its proxy. */
public interface com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSpecialSeatEligibilityRealmProxyInterface {
    boolean realmGet$asrSeat();
    void realmSet$asrSeat(boolean value);
    boolean realmGet$bcstSeat();
    void realmSet$bcstSeat(boolean value);
    boolean realmGet$exitRowSeat();
    void realmSet$exitRowSeat(boolean value);
    boolean realmGet$exlSeat();
    void realmSet$exlSeat(boolean value);
    boolean realmGet$umSeat();
    void realmSet$umSeat(boolean value);
}
