package com.jallenex.mobile.dataModel.appSettings;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_jallenex_mobile_dataModel_appSettings_DbGpsCityModelRealmProxyInterface;

/**
 * Realm object for a city: code, name and default-language name. Public accessors go through
 * realmGet$/realmSet$, so a managed proxy's overrides are used.
 */
public class DbGpsCityModel
        extends RealmObject implements com_jallenex_mobile_dataModel_appSettings_DbGpsCityModelRealmProxyInterface {

    private String code;
    private String name;
    private String defaultLanguageName;

    /**
     * Constructor
     */
    public DbGpsCityModel() {
        // Injects the Realm proxy context before the object is used. A plain instance skips this
        // step.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Get code
     *
     * @return String of code
     */
    public String getCode() {
        // Reads through realmGet$ and never the field, so a managed instance returns its stored
        // value.
        return realmGet$code();
    }

    /**
     * Get defaultLanguageName
     *
     * @return String of defaultLanguageName
     */
    public String getDefaultLanguageName() {
        return realmGet$defaultLanguageName();
    }

    /**
     * Get name of gps city
     *
     * @return String of name of gps city
     */
    public String getName() {
        return realmGet$name();
    }

    /**
     * Set code
     *
     * @param code String
     */
    public void setCode(String code) {
        realmSet$code(code);
    }

    /**
     * Set defaultLanguageName
     *
     * @param defaultLanguageName String
     */
    public void setDefaultLanguageName(String defaultLanguageName) {
        realmSet$defaultLanguageName(defaultLanguageName);
    }

    /**
     * Set name of the gps city
     *
     * @param name String
     */
    public void setName(String name) {
        realmSet$name(name);
    }

    /**
     * Plain field access for an unmanaged instance; all three fields read as null until set.
     */
    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$code(String code) {
        this.code = code;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$defaultLanguageName() {
        return defaultLanguageName;
    }

    @Override
    public void realmSet$defaultLanguageName(String defaultLanguageName) {
        this.defaultLanguageName = defaultLanguageName;
    }
}
