package io.realm;

/** Accessors of the persisted fields of DbBookingMemberAward, implemented by the model class and its proxy. */
public interface u0 {
    String realmGet$asiaMiles();
    void realmSet$asiaMiles(String value);
    String realmGet$clubPoint();
    void realmSet$clubPoint(String value);
    String realmGet$tierBonus();
    void realmSet$tierBonus(String value);
}
