package io.realm;

/** Accessors of the persisted fields of DbMandatoryContactEmail, implemented by the model class and its proxy. */
public interface b2 {
    String realmGet$address();
    void realmSet$address(String value);
}
