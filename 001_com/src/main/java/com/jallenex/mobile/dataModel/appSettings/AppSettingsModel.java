/*
 * Holds app-wide settings: locale, derived language and country, a generated UUID, environment,
 * tracking type, version, GPS info, screen density name and the supported locales. Both
 * constructors default the locale to "en_HK" and the environment to "PROD", split the locale into
 * language and country, and generate a fresh random UUID. setAppLocale splits the locale again so
 * language and country stay consistent with it; there are no setters for language or country.
 * isValid reports whether the four core identity fields are present.
 */
package com.jallenex.mobile.dataModel.appSettings;

import android.content.Context;
import android.util.Log;

import com.jallenex.mobile.util.AppUtils;
import com.google.gson.annotations.Expose;

import java.util.List;
import java.util.UUID;

public class AppSettingsModel {
    @Expose(serialize = false)
    private String jsonString;
    private String appLocale;
    private String language;
    private String country;
    private String uuid;
    private String environment;
    private String trackType;
    private String version;
    private GpsInfoModel gpsInfo;
    private String densityName;
    private List<String> supportedLocales;

    /**
     * Only this constructor sets densityName from the Context; each call also creates a new random
     * UUID, so it does not reuse a stored id.
     */
    public AppSettingsModel(Context c){
        Log.d("APPSETTINGS", "constructor");
        this.densityName = AppUtils.getDensityName(c);
        this.appLocale = "en_HK";
        this.environment = "PROD";
        parseLanguageAndCountry();
        this.uuid = UUID.randomUUID().toString();

    }

    /**
     * densityName stays null on this path, because no Context is available to compute it.
     */
    public AppSettingsModel() {
        this.appLocale = "en_HK";
        this.environment = "PROD";
        parseLanguageAndCountry();
        this.uuid = UUID.randomUUID().toString();
    }

    /**
     * Splits on "_". For example, "en_HK" gives language "en" and country "HK", and "en" gives
     * language "en" and country "". If AppUtils.isBlank reports the locale blank, language and
     * country keep their previous values.
     */
    private void parseLanguageAndCountry() {
        if(!AppUtils.isBlank(appLocale)){
            String[] parts = appLocale.split("_");
            this.language = parts[0];
            this.country = parts.length > 1 ? parts[1] : "";
        }
    }

    public String getJsonString() {
        return jsonString;
    }

    public void setJsonString(String jsonString) {
        this.jsonString = jsonString;
    }

    public String getAppLocale() {
        return appLocale;
    }

    /**
     * Always splits the new locale again, so getLanguage and getCountry track the current value.
     */
    public void setAppLocale(String appLocale) {
        this.appLocale = appLocale;
        parseLanguageAndCountry();
    }

    public List<String> getSupportedLocales() {
        return supportedLocales;
    }

    public void setSupportedLocales(List<String> supportedLocales) {
        this.supportedLocales = supportedLocales;
    }

    public String getLanguage() {
        return language;
    }

    public String getCountry() {
        return country;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * Returns the first six characters, for example "3f2a9c" from a 36-character random UUID. It
     * throws if the uuid was set to null or to fewer than six characters.
     */
    public String getShortUuid() {
        return uuid.substring(0, 6);
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public GpsInfoModel getGpsInfo() {
        return gpsInfo;
    }

    public void setGpsInfo(GpsInfoModel gpsInfo) {
        this.gpsInfo = gpsInfo;
    }

    public String getEnvironment() {
        return environment;
    }

    public void setEnvironment(String environment) {
        this.environment = environment;
    }

    public String getTrackType() {
        return trackType;
    }

    public void setTrackType(String trackType) {
        this.trackType = trackType;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDensityName() {
        return densityName;
    }

    @Override
    public String toString() {
        // The output includes jsonString and uuid, so anything logged from here contains those
        // values.
        return "AppSettingsModel{" +
                "jsonString='" + jsonString + '\'' +
                ", appLocale='" + appLocale + '\'' +
                ", language='" + language + '\'' +
                ", country='" + country + '\'' +
                ", uuid='" + uuid + '\'' +
                ", environment='" + environment + '\'' +
                ", trackType='" + trackType + '\'' +
                ", version='" + version + '\'' +
                ", gpsInfo=" + gpsInfo +
                ", DensityName='" + densityName + '\'' +
                ", supportedLocales=" + supportedLocales +
                '}';
    }

    public boolean isValid(){
        // True when locale, country, language and uuid are all non-null; a country of "" still
        // passes.
        return appLocale != null && country != null && language != null && uuid != null;
    }
}
