/*
 * Realm accessors for a recent destination's single string column, airportCode.
 */
package io.realm;

public interface com_jallenex_mobile_dataModel_database_DbRecentDestinationModelRealmProxyInterface {
    public String realmGet$airportCode();
    public void realmSet$airportCode(String value);
}
