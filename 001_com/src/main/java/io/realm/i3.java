package io.realm;

/**
 * A single string field, exposed as a realmGet$/realmSet$ pair.
 */
public interface i3 {
    public String realmGet$airportCode();
    public void realmSet$airportCode(String value);
}
