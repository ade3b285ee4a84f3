package io.realm;

/** Accessors of the persisted fields of DbMbpFlightInfoMsgBody, implemented by the model class and its proxy. */
public interface l0 {
    String realmGet$atTheAirport();
    void realmSet$atTheAirport(String value);
    String realmGet$reminder();
    void realmSet$reminder(String value);
}
