package com.jallenex.mobile.dataModel.appSettings;

import com.jallenex.mobile.dataModel.database.realmObjects.RealmStringModel;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface;

/**
 * Realm object for app settings. Every public accessor goes through its realmGet$/realmSet$ pair,
 * so the overrides on a managed proxy see each read and write instead of the plain field.
 */
public class DbAppSettingsModel
        extends RealmObject implements com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface {

    private int primaryKey;

    private String appLocale;
    private String country;
    private String environment;
    private DbGpsInfoModel gpsInfo;

    private String jsonString;
    private String language;
    /**
     * Gson maps this list to the JSON name DO_NOT_SERIALIZE, not supportedLocales.
     */
    @SerializedName("DO_NOT_SERIALIZE")
    private RealmList<RealmStringModel> supportedLocales;
    private String trackType;
    private String uuid;
    private String version;

    /**
     * Constructor
     */
    public DbAppSettingsModel() {
        // On a Realm proxy, the object context is injected first. The setPrimaryKey call below
        // goes through realmSet$primaryKey, which the proxy may override.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Every new instance starts with primary key 1. Any other key needs an explicit
        // setPrimaryKey call after construction.
        setPrimaryKey(1);
    }

    /**
     * Get appLocale
     *
     * @return String of appLocale
     */
    public String getAppLocale() {
        // Reads through realmGet$ so a managed instance returns its stored value, and every getter
        // here follows the same rule. Reading the field directly would bypass a managed proxy.
        return realmGet$appLocale();
    }

    /**
     * Get country
     *
     * @return String of country
     */
    public String getCountry() {
        return realmGet$country();
    }

    /**
     * Get environment
     *
     * @return String of environment
     */
    public String getEnvironment() {
        return realmGet$environment();
    }

    /**
     * Get DbGpsInfoModel of the db gps info
     *
     * @return DbGpsInfoModel of the db gps info
     */
    public DbGpsInfoModel getGpsInfo() {
        return realmGet$gpsInfo();
    }

    /**
     * Get jsonString
     *
     * @return String of jsonString
     */
    public String getJsonString() {
        return realmGet$jsonString();
    }

    /**
     * Get language
     *
     * @return String of language
     */
    public String getLanguage() {
        return realmGet$language();
    }

    /**
     * Get int primaryKey
     *
     * @return int primaryKey
     */
    public int getPrimaryKey() {
        return realmGet$primaryKey();
    }

    /**
     * Get RealmList<RealmStringModel> of the supported Locales.
     *
     * @return RealmList<RealmStringModel> of the supported Locales.
     */
    public RealmList<RealmStringModel> getSupportedLocales() {
        return realmGet$supportedLocales();
    }

    /**
     * Get trackType
     *
     * @return String of trackType
     */
    public String getTrackType() {
        return realmGet$trackType();
    }

    /**
     * Get UUID
     *
     * @return String of UUID
     */
    public String getUuid() {
        return realmGet$uuid();
    }

    /**
     * Get version of app settings
     *
     * @return String of version of app settings
     */
    public String getVersion() {
        return realmGet$version();
    }

    /**
     * Set appLocale
     *
     * @param appLocale String
     */
    public void setAppLocale(String appLocale) {
        // Writes through realmSet$, as every setter here does. On a managed instance, Realm
        // requires this to run inside a write transaction.
        realmSet$appLocale(appLocale);
    }

    /**
     * Set country
     *
     * @param country String
     */
    public void setCountry(String country) {
        realmSet$country(country);
    }

    /**
     * Set environment
     *
     * @param environment String
     */
    public void setEnvironment(String environment) {
        realmSet$environment(environment);
    }

    /**
     * Set DbGpsInfoModel
     *
     * @param gpsInfo DbGpsInfoModel
     */
    public void setGpsInfo(DbGpsInfoModel gpsInfo) {
        realmSet$gpsInfo(gpsInfo);
    }

    /**
     * Set jsonString
     *
     * @param jsonString jsonString
     */
    public void setJsonString(String jsonString) {
        realmSet$jsonString(jsonString);
    }

    /**
     * Set language
     *
     * @param language String
     */
    public void setLanguage(String language) {
        realmSet$language(language);
    }

    /**
     * Set the primary key
     *
     * @param primaryKey int
     */
    public void setPrimaryKey(int primaryKey) {
        realmSet$primaryKey(primaryKey);
    }

    /**
     * Set supported Locales
     *
     * @param supportedLocales RealmList<RealmStringModel>
     */
    public void setSupportedLocales(RealmList<RealmStringModel> supportedLocales) {
        realmSet$supportedLocales(supportedLocales);
    }

    /**
     * Set trackType
     *
     * @param trackType String
     */
    public void setTrackType(String trackType) {
        realmSet$trackType(trackType);
    }

    /**
     * Set UUID
     *
     * @param uuid String
     */
    public void setUuid(String uuid) {
        realmSet$uuid(uuid);
    }

    /**
     * Set Version
     *
     * @param version String
     */
    public void setVersion(String version) {
        realmSet$version(version);
    }


    /**
     * Plain field access for an unmanaged instance, which a proxy subclass overrides. Unset fields
     * read as null, and primaryKey reads as 1 after construction.
     */
    @Override
    public String realmGet$appLocale() {
        return appLocale;
    }

    @Override
    public String realmGet$country() {
        return country;
    }

    @Override
    public String realmGet$environment() {
        return environment;
    }

    @Override
    public DbGpsInfoModel realmGet$gpsInfo() {
        return gpsInfo;
    }

    @Override
    public String realmGet$jsonString() {
        return jsonString;
    }

    @Override
    public String realmGet$language() {
        return language;
    }

    @Override
    public int realmGet$primaryKey() {
        return primaryKey;
    }

    @Override
    public RealmList<RealmStringModel> realmGet$supportedLocales() {
        return supportedLocales;
    }

    @Override
    public String realmGet$trackType() {
        return trackType;
    }

    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public String realmGet$version() {
        return version;
    }

    @Override
    public void realmSet$appLocale(String appLocale) {
        this.appLocale = appLocale;
    }

    @Override
    public void realmSet$country(String country) {
        this.country = country;
    }

    @Override
    public void realmSet$environment(String environment) {
        this.environment = environment;
    }

    @Override
    public void realmSet$gpsInfo(DbGpsInfoModel gpsInfo) {
        this.gpsInfo = gpsInfo;
    }

    @Override
    public void realmSet$jsonString(String jsonString) {
        this.jsonString = jsonString;
    }

    @Override
    public void realmSet$language(String language) {
        this.language = language;
    }

    @Override
    public void realmSet$primaryKey(int primaryKey) {
        this.primaryKey = primaryKey;
    }

    @Override
    public void realmSet$supportedLocales(RealmList<RealmStringModel> supportedLocales) {
        this.supportedLocales = supportedLocales;
    }

    @Override
    public void realmSet$trackType(String trackType) {
        this.trackType = trackType;
    }

    @Override
    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public void realmSet$version(String version) {
        this.version = version;
    }
}
