/*
 * Realm accessor pairs for the three string columns of DbProductValue: currency, value and amount.
 */
package io.realm;

public interface com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbProductValueRealmProxyInterface {
    String realmGet$currency();
    void   realmSet$currency(String value);
    String realmGet$value();
    void   realmSet$value(String value);
    String realmGet$amount();
    void   realmSet$amount(String value);
}
