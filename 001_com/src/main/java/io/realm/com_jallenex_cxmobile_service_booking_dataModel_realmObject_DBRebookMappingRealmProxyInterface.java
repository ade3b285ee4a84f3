/*
 * Get and set pairs for the two lists of segment id strings that each DBRebookMapping holds.
 */
package io.realm;

public interface com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBRebookMappingRealmProxyInterface {
	RealmList<String> realmGet$cancelledSegmentIds();

	void realmSet$cancelledSegmentIds(RealmList<String> cancelledSegmentIs);

	RealmList<String> realmGet$acceptSegmentIds();

	void realmSet$acceptSegmentIds(RealmList<String> acceptSegmentIds);
}
