/*
 * Stores the disruption state of a booking through realmGet$ and realmSet$ pairs: a list of rebook
 * mappings, four boolean flags and two strings. The flags are primitives, so they default to false
 * and can never be null.
 */
package io.realm;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DBRebookMapping;

/**
 * realmGet$/realmSet$ accessors for one model, following the pattern com_jallenex_mobile_dataModel_database_realmObjects_RealmStringModelRealmProxy uses for com_jallenex_mobile_dataModel_database_realmObjects_RealmStringModelRealmProxyInterface's value.
 * rebookMapping is a RealmList of DBRebookMapping.
 */
public interface com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBDisruptionInfoRealmProxyInterface {

	RealmList<DBRebookMapping> realmGet$rebookMapping();
	void realmSet$rebookMapping(RealmList<DBRebookMapping> rebookMapping);


	boolean realmGet$isAllProtectedFlightsAccepted();
	void realmSet$isAllProtectedFlightsAccepted(boolean isAllProtectedFlightsAccepted);

	boolean realmGet$canReschedule();
	void realmSet$canReschedule(boolean canReschedule);

	String realmGet$rescheduleChatBotUrl();
	void realmSet$rescheduleChatBotUrl(String rescheduleChatBotUrl);

	/**
	 * The same field name also appears on DbDisruptionRebookInfo. The two are separate columns,
	 * and nothing here keeps them in step.
	 */
	String realmGet$displayDisruptionFlightNumbers();
	void realmSet$displayDisruptionFlightNumbers(String displayDisruptionFlightNumbers);

	boolean realmGet$canAcceptProtectionInApp();

	boolean realmGet$canGetEmail();
	
	void realmSet$canAcceptProtectionInApp(boolean canAcceptProtectionInApp);

	void realmSet$canGetEmail(boolean canGetEmail);
}
