package io.realm;

/**
 * Two string fields, each with a realmGet$/realmSet$ accessor pair.
 */
public interface j1 {
    public String realmGet$seatNumber();
    public String realmGet$statusCode();
    public void realmSet$seatNumber(String value);
    public void realmSet$statusCode(String value);
}
