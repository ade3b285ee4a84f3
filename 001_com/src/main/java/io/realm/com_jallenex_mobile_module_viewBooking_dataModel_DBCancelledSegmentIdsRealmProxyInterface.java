/*
 * Realm accessors for the single string column that holds the cancelled segment ids.
 */
package io.realm;

public interface com_jallenex_mobile_module_viewBooking_dataModel_DBCancelledSegmentIdsRealmProxyInterface {
    public String realmGet$cancelledSegmentIds();
    public void realmSet$cancelledSegmentIds(String value);
}
