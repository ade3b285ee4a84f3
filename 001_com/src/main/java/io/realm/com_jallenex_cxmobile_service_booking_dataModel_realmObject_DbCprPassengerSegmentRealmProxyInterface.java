/*
 * Check-in record of one passenger on one segment: passenger and segment id strings, product and
 * customer id strings, and three boolean flags.
 */
package io.realm;

/** Accessors of the persisted fields of DbCprPassengerSegment, implemented by the model class and its proxy. */
public interface com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerSegmentRealmProxyInterface {
    /**
     * The three flags are independent primitives that default to false, and nothing here keeps
     * them consistent with each other.
     */
    boolean realmGet$canCheckIn();
    void realmSet$canCheckIn(boolean value);
    boolean realmGet$checkInStandBy();
    void realmSet$checkInStandBy(boolean value);
    boolean realmGet$checkedIn();
    void realmSet$checkedIn(boolean value);
    String realmGet$cprProductIdentifierDID();
    void realmSet$cprProductIdentifierDID(String value);
    String realmGet$cprUniqueCustomerId();
    void realmSet$cprUniqueCustomerId(String value);
    String realmGet$passengerId();
    void realmSet$passengerId(String value);
    String realmGet$segmentId();
    void realmSet$segmentId(String value);
}
