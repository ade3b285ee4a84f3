package io.realm;

/**
 * Implemented by com_jallenex_mobile_module_messagecenter_dataModel_realmObject_RealmPayloadModelRealmProxy. The code above casts model objects to com_jallenex_mobile_module_messagecenter_dataModel_realmObject_RealmPayloadModelRealmProxyInterface to reach both columns.
 */
public interface com_jallenex_mobile_module_messagecenter_dataModel_realmObject_RealmPayloadModelRealmProxyInterface {
    String realmGet$name();
    void   realmSet$name(String value);
    String realmGet$value();
    void   realmSet$value(String value);
}
