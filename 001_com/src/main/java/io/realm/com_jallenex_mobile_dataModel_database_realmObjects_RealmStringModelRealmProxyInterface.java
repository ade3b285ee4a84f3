package io.realm;

/**
 * The one accessor pair that com_jallenex_mobile_dataModel_database_realmObjects_RealmStringModelRealmProxy implements. value may be null, and com_jallenex_mobile_dataModel_database_realmObjects_RealmStringModelRealmProxy stores it as a null cell.
 */
public interface com_jallenex_mobile_dataModel_database_realmObjects_RealmStringModelRealmProxyInterface {

	public String realmGet$value();
	public void realmSet$value(String value);
}
