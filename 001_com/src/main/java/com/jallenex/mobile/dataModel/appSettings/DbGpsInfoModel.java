/*
 * Stores GPS-derived location details as a Realm object: an airport code and names, the city and
 * country both as plain strings and as linked objects, latitude and longitude as strings, and a
 * list of terminals. Each public getter and setter goes through a matching realmGet$ or realmSet$
 * method, which on an unmanaged instance just reads or writes the field. On a Realm-managed proxy
 * instance those methods are overridden, so callers must use the public accessors rather than the
 * fields. The constructor prepares the proxy's object context before any field is touched.
 */
package com.jallenex.mobile.dataModel.appSettings;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface;

public class DbGpsInfoModel
        extends RealmObject implements com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface {

    /**
     * None of the airport fields is validated or required, so any of them may be null.
     */
    private String airportCode;
    private String airportFullName;
    private String airportShortName;
    /**
     * The city is held both as a linked DbGpsCityModel and as the flat code and name strings
     * below, and no setter keeps the two in step, so they can disagree.
     */
    private DbGpsCityModel city;
    private String cityCode;
    private String cityDefaultLanguageName;
    private String cityName;
    /**
     * The country likewise has a linked object and separate flat strings, and each one is written
     * independently of the other.
     */
    private DbGpsCountryModel country;
    private String countryCode;
    private String countryDefaultLanguageName;
    private String countryName;
    private String defaultLanguageAirportFullName;
    private String defaultLanguageAirportShortName;
    /**
     * Latitude and longitude are kept as strings, so callers must parse them and handle null or
     * non-numeric text themselves.
     */
    private String latitude;
    private String longitude;
    /**
     * This field has no initializer, so on an unmanaged instance it stays null until setTerminal
     * is called.
     */
    private RealmList<DbGpsTerminalModel> terminal;

    /**
     * Constructor
     */
    public DbGpsInfoModel() {
        // Only a managed proxy subclass passes this check, and injecting its object context first
        // lets its overridden accessors reach the stored row. A plain new instance skips the call
        // and stays unmanaged.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Get airportCode
     *
     * @return String of airportCode
     */
    public String getAirportCode() {
        // Reads through realmGet$airportCode so that a managed proxy returns the stored value
        // instead of the unused Java field.
        return realmGet$airportCode();
    }

    /**
     * Get airportFullName
     *
     * @return String of airportFullName
     */
    public String getAirportFullName() {
        // The full and short airport names are separate fields, and neither falls back to the
        // other when null.
        return realmGet$airportFullName();
    }

    /**
     * Get airportShortName
     *
     * @return String of airportShortName
     */
    public String getAirportShortName() {
        return realmGet$airportShortName();
    }

    /**
     * Get DbGpsCityModel
     *
     * @return DbGpsCityModel
     */
    public DbGpsCityModel getCity() {
        // On an unmanaged instance this returns the same city object that is held in the field, so
        // changes to it show through this model.
        return realmGet$city();
    }

    /**
     * Get cityCode
     *
     * @return String of cityCode
     */
    public String getCityCode() {
        // This flat city code is independent of the code inside the linked city object.
        return realmGet$cityCode();
    }

    /**
     * Get cityDefaultLanguageName
     *
     * @return String of cityDefaultLanguageName
     */
    public String getCityDefaultLanguageName() {
        return realmGet$cityDefaultLanguageName();
    }

    /**
     * Get cityName
     *
     * @return String of cityName
     */
    public String getCityName() {
        return realmGet$cityName();
    }

    /**
     * Get DbGpsCountryModel
     *
     * @return DbGpsCountryModel
     */
    public DbGpsCountryModel getCountry() {
        // On an unmanaged instance this returns the held country object itself, in the same way as
        // getCity.
        return realmGet$country();
    }

    /**
     * Get countryCode
     *
     * @return String of countryCode
     */
    public String getCountryCode() {
        // This flat country code is independent of the code inside the linked country object.
        return realmGet$countryCode();
    }

    /**
     * Get countryDefaultLanguageName
     *
     * @return String of countryDefaultLanguageName
     */
    public String getCountryDefaultLanguageName() {
        return realmGet$countryDefaultLanguageName();
    }

    /**
     * Get countryName
     *
     * @return String of countryName
     */
    public String getCountryName() {
        return realmGet$countryName();
    }

    /**
     * Get defaultLanguageAirportFullName
     *
     * @return String of defaultLanguageAirportFullName
     */
    public String getDefaultLanguageAirportFullName() {
        // The default-language airport names are stored apart from airportFullName and
        // airportShortName, with no fallback between the two sets.
        return realmGet$defaultLanguageAirportFullName();
    }

    /**
     * Get defaultLanguageAirportShortName
     *
     * @return String of defaultLanguageAirportShortName
     */
    public String getDefaultLanguageAirportShortName() {
        return realmGet$defaultLanguageAirportShortName();
    }

    /**
     * Get latitude
     *
     * @return String of latitude
     */
    public String getLatitude() {
        // Returns the raw stored text with no conversion or default, so an unset value comes back
        // null.
        return realmGet$latitude();
    }

    /**
     * Get longitude
     *
     * @return String of longitude
     */
    public String getLongitude() {
        return realmGet$longitude();
    }

    /**
     * Get the RealmList of DbGpsTerminalModel.
     *
     * @return RealmList<DbGpsTerminalModel>
     */
    public RealmList<DbGpsTerminalModel> getTerminal() {
        // On an unmanaged instance this returns the field's list reference directly, so adding to
        // it changes this model's terminals; it may also be null.
        return realmGet$terminal();
    }

    /**
     * Set airportCode
     *
     * @param airportCode String
     */
    public void setAirportCode(String airportCode) {
        // Stores the value as given, because the setters do no trimming, checking or null
        // filtering.
        realmSet$airportCode(airportCode);
    }

    /**
     * Set airportFullName
     *
     * @param airportFullName String
     */
    public void setAirportFullName(String airportFullName) {
        realmSet$airportFullName(airportFullName);
    }

    /**
     * Set airportShortName
     *
     * @param airportShortName String
     */
    public void setAirportShortName(String airportShortName) {
        realmSet$airportShortName(airportShortName);
    }

    /**
     * Set DbGpsCityModel
     *
     * @param city DbGpsCityModel
     */
    public void setCity(DbGpsCityModel city) {
        // Replaces only the linked city, so cityCode, cityName and cityDefaultLanguageName keep
        // their old values.
        realmSet$city(city);
    }

    /**
     * Set cityCode
     *
     * @param cityCode String
     */
    public void setCityCode(String cityCode) {
        realmSet$cityCode(cityCode);
    }

    /**
     * Set cityDefaultLanguageName
     *
     * @param cityDefaultLanguageName String
     */
    public void setCityDefaultLanguageName(String cityDefaultLanguageName) {
        realmSet$cityDefaultLanguageName(cityDefaultLanguageName);
    }

    /**
     * Set cityName
     *
     * @param cityName String
     */
    public void setCityName(String cityName) {
        realmSet$cityName(cityName);
    }

    /**
     * Set DbGpsCountryModel
     *
     * @param country DbGpsCountryModel
     */
    public void setCountry(DbGpsCountryModel country) {
        // Replaces only the linked country, so countryCode, countryName and
        // countryDefaultLanguageName stay as they were.
        realmSet$country(country);
    }

    /**
     * Set countryCode
     *
     * @param countryCode String
     */
    public void setCountryCode(String countryCode) {
        realmSet$countryCode(countryCode);
    }

    /**
     * Set countryDefaultLanguageName
     *
     * @param countryDefaultLanguageName String
     */
    public void setCountryDefaultLanguageName(String countryDefaultLanguageName) {
        realmSet$countryDefaultLanguageName(countryDefaultLanguageName);
    }

    /**
     * Set countryName
     *
     * @param countryName String
     */
    public void setCountryName(String countryName) {
        realmSet$countryName(countryName);
    }

    /**
     * Set defaultLanguageAirportFullName
     *
     * @param defaultLanguageAirportFullName String
     */
    public void setDefaultLanguageAirportFullName(String defaultLanguageAirportFullName) {
        realmSet$defaultLanguageAirportFullName(defaultLanguageAirportFullName);
    }

    /**
     * Set defaultLanguageAirportShortName
     *
     * @param defaultLanguageAirportShortName String
     */
    public void setDefaultLanguageAirportShortName(String defaultLanguageAirportShortName) {
        realmSet$defaultLanguageAirportShortName(defaultLanguageAirportShortName);
    }

    /**
     * Set Latitude
     *
     * @param latitude String
     */
    public void setLatitude(String latitude) {
        // Accepts any string, including empty or non-numeric text, because no format is enforced.
        realmSet$latitude(latitude);
    }

    /**
     * Set Longitude
     *
     * @param longitude String
     */
    public void setLongitude(String longitude) {
        realmSet$longitude(longitude);
    }

    /**
     * Set Terminal
     *
     * @param terminal RealmList<DbGpsTerminalModel>
     */
    public void setTerminal(RealmList<DbGpsTerminalModel> terminal) {
        // On an unmanaged instance the passed list itself is kept rather than a copy.
        realmSet$terminal(terminal);
    }


    /**
     * The realmGet$ and realmSet$ methods below implement the proxy interface. On this class they
     * touch the fields directly, and a managed proxy replaces them with reads and writes of its
     * row.
     */
    @Override
    public String realmGet$airportCode() {
        return airportCode;
    }

    @Override
    public String realmGet$airportFullName() {
        return airportFullName;
    }

    @Override
    public String realmGet$airportShortName() {
        return airportShortName;
    }

    @Override
    public DbGpsCityModel realmGet$city() {
        return city;
    }

    @Override
    public String realmGet$cityCode() {
        return cityCode;
    }

    @Override
    public String realmGet$cityDefaultLanguageName() {
        return cityDefaultLanguageName;
    }

    @Override
    public String realmGet$cityName() {
        return cityName;
    }

    @Override
    public DbGpsCountryModel realmGet$country() {
        return country;
    }

    @Override
    public String realmGet$countryCode() {
        return countryCode;
    }

    @Override
    public String realmGet$countryDefaultLanguageName() {
        return countryDefaultLanguageName;
    }

    @Override
    public String realmGet$countryName() {
        return countryName;
    }

    @Override
    public String realmGet$defaultLanguageAirportFullName() {
        return defaultLanguageAirportFullName;
    }

    @Override
    public String realmGet$defaultLanguageAirportShortName() {
        return defaultLanguageAirportShortName;
    }

    @Override
    public String realmGet$latitude() {
        return latitude;
    }

    @Override
    public String realmGet$longitude() {
        return longitude;
    }

    /**
     * This is a plain field read, and a managed proxy supplies the stored terminal list here
     * instead.
     */
    @Override
    public RealmList<DbGpsTerminalModel> realmGet$terminal() {
        return terminal;
    }

    @Override
    public void realmSet$airportCode(String airportCode) {
        this.airportCode = airportCode;
    }

    @Override
    public void realmSet$airportFullName(String airportFullName) {
        this.airportFullName = airportFullName;
    }

    @Override
    public void realmSet$airportShortName(String airportShortName) {
        this.airportShortName = airportShortName;
    }

    @Override
    public void realmSet$city(DbGpsCityModel city) {
        this.city = city;
    }

    @Override
    public void realmSet$cityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    @Override
    public void realmSet$cityDefaultLanguageName(String cityDefaultLanguageName) {
        this.cityDefaultLanguageName = cityDefaultLanguageName;
    }

    @Override
    public void realmSet$cityName(String cityName) {
        this.cityName = cityName;
    }

    @Override
    public void realmSet$country(DbGpsCountryModel country) {
        this.country = country;
    }

    @Override
    public void realmSet$countryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    @Override
    public void realmSet$countryDefaultLanguageName(String countryDefaultLanguageName) {
        this.countryDefaultLanguageName = countryDefaultLanguageName;
    }

    @Override
    public void realmSet$countryName(String countryName) {
        this.countryName = countryName;
    }

    @Override
    public void realmSet$defaultLanguageAirportFullName(String defaultLanguageAirportFullName) {
        this.defaultLanguageAirportFullName = defaultLanguageAirportFullName;
    }

    @Override
    public void realmSet$defaultLanguageAirportShortName(String defaultLanguageAirportShortName) {
        this.defaultLanguageAirportShortName = defaultLanguageAirportShortName;
    }

    @Override
    public void realmSet$latitude(String latitude) {
        this.latitude = latitude;
    }

    @Override
    public void realmSet$longitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * Assigns the list reference as it is, and a null argument is accepted and clears the field.
     */
    @Override
    public void realmSet$terminal(RealmList<DbGpsTerminalModel> terminal) {
        this.terminal = terminal;
    }
}
