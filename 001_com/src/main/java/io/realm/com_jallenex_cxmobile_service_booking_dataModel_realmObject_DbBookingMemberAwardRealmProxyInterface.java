package io.realm;

/** Accessors of the persisted fields of DbBookingMemberAward, implemented by the model class and its proxy. */
public interface com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingMemberAwardRealmProxyInterface {
    String realmGet$asiaMiles();
    void realmSet$asiaMiles(String value);
    String realmGet$clubPoint();
    void realmSet$clubPoint(String value);
    String realmGet$tierBonus();
    void realmSet$tierBonus(String value);
}
