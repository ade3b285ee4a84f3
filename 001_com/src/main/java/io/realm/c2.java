package io.realm;

/** Accessors of the persisted fields of DbMandatoryContactPhone, implemented by the model class and its proxy. */
public interface c2 {
    String realmGet$countryNumber();
    void realmSet$countryNumber(String value);
    String realmGet$phoneNumber();
    void realmSet$phoneNumber(String value);
}
