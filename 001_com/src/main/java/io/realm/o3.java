package io.realm;

/**
 * Accessor pairs the proxy implements for each persisted field of DbViewBookingModel.
 */
public interface o3 {

    public int realmGet$primaryKey();
    public void realmSet$primaryKey(int value);
    public String realmGet$viewBookingModelJson();
    public void realmSet$viewBookingModelJson(String value);
}
