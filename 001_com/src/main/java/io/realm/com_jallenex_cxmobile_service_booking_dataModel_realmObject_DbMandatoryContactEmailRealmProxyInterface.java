package io.realm;

/** Accessors of the persisted fields of DbMandatoryContactEmail, implemented by the model class and its proxy. */
public interface com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMandatoryContactEmailRealmProxyInterface {
    String realmGet$address();
    void realmSet$address(String value);
}
