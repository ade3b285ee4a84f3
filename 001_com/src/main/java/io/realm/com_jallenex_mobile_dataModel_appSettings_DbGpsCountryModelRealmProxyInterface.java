/*
 * Realm accessors for a GPS country record's three string columns: its code, its name, and its
 * name in the default language.
 */
package io.realm;

public interface com_jallenex_mobile_dataModel_appSettings_DbGpsCountryModelRealmProxyInterface {

    public String realmGet$code();
    public void realmSet$code(String value);
    public String realmGet$defaultLanguageName();
    public void realmSet$defaultLanguageName(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
}
