package io.realm;

/** Accessors of the persisted fields of DbMbpFlightInfoMsgBody, implemented by the model class and its proxy. */
public interface com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightInfoMsgBodyRealmProxyInterface {
    String realmGet$atTheAirport();
    void realmSet$atTheAirport(String value);
    String realmGet$reminder();
    void realmSet$reminder(String value);
}
