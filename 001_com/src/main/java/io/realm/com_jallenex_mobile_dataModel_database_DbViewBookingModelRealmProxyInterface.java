/*
 * Realm accessors for a view-booking record: an int primaryKey and the booking stored as a JSON
 * string.
 */
package io.realm;

public interface com_jallenex_mobile_dataModel_database_DbViewBookingModelRealmProxyInterface {

    public int realmGet$primaryKey();
    public void realmSet$primaryKey(int value);
    public String realmGet$viewBookingModelJson();
    public void realmSet$viewBookingModelJson(String value);
}
