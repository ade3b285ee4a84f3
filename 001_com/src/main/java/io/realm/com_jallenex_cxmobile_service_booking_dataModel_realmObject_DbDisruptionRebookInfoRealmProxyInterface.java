package io.realm;

/** Accessors of the persisted fields of DbDisruptionRebookInfo, implemented by the model class and its proxy. */
public interface com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxyInterface {
    String realmGet$displayDisruptionAcceptedMessage();
    void realmSet$displayDisruptionAcceptedMessage(String value);
    String realmGet$displayDisruptionAcceptedPaxName();
    void realmSet$displayDisruptionAcceptedPaxName(String value);
    String realmGet$displayDisruptionFlightNumbers();
    void realmSet$displayDisruptionFlightNumbers(String value);
    boolean realmGet$isProtectAccepted();
    void realmSet$isProtectAccepted(boolean value);
}
