package io.realm;

/** Accessors of the persisted fields of DbBookingSegmentSelectSeat, implemented by the model class and its proxy. */
public interface l1 {
    boolean realmGet$canSelectSeat();
    void realmSet$canSelectSeat(boolean value);
    String realmGet$errorMessage();
    void realmSet$errorMessage(String value);
}
