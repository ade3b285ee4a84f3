package io.realm;

/**
 * Implemented by d4. The code above casts model objects to e4 to reach both columns.
 */
public interface e4 {
    String realmGet$name();
    void   realmSet$name(String value);
    String realmGet$value();
    void   realmSet$value(String value);
}
