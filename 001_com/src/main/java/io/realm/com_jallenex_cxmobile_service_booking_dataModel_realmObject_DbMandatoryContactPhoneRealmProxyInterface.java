package io.realm;

/** Accessors of the persisted fields of DbMandatoryContactPhone, implemented by the model class and its proxy. */
public interface com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMandatoryContactPhoneRealmProxyInterface {
    String realmGet$countryNumber();
    void realmSet$countryNumber(String value);
    String realmGet$phoneNumber();
    void realmSet$phoneNumber(String value);
}
