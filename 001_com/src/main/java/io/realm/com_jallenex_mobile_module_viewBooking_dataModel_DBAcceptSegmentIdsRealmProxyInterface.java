/*
 * Realm accessors for the single string column that holds the accepted segment ids.
 */
package io.realm;

public interface com_jallenex_mobile_module_viewBooking_dataModel_DBAcceptSegmentIdsRealmProxyInterface {
    public String realmGet$acceptSegmentIds();
    public void realmSet$acceptSegmentIds(String value);
}
