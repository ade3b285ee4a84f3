/*
 * Realm accessors for a GPS location record centred on an airport. The record holds the airport
 * code, short and full names in both the current and the default language, latitude and longitude,
 * and flat city and country codes and names. It also links to other objects: a list of
 * DbGpsTerminalModel terminals, one DbGpsCountryModel and one DbGpsCityModel.
 */
package io.realm;

import com.jallenex.mobile.dataModel.appSettings.DbGpsCityModel;
import com.jallenex.mobile.dataModel.appSettings.DbGpsCountryModel;
import com.jallenex.mobile.dataModel.appSettings.DbGpsTerminalModel;

public interface com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface {

    public String realmGet$airportCode();
    public void realmSet$airportCode(String airportCode);

    public String realmGet$airportShortName();
    public void realmSet$airportShortName(String airportShortName);

    public String realmGet$defaultLanguageAirportShortName();
    public void realmSet$defaultLanguageAirportShortName(String shortName);

    public String realmGet$airportFullName();
    public void realmSet$airportFullName(String airportFullName);

    public String realmGet$defaultLanguageAirportFullName();
    public void realmSet$defaultLanguageAirportFullName(String fullName);

    /**
     * Latitude and longitude are stored as strings, so callers must parse them before using them
     * as numbers.
     */
    public String realmGet$latitude();
    public void realmSet$latitude(String latitude);

    public String realmGet$longitude();
    public void realmSet$longitude(String longitude);

    public String realmGet$cityCode();
    public void realmSet$cityCode(String cityCode);

    public String realmGet$cityName();
    public void realmSet$cityName(String cityName);

    public String realmGet$cityDefaultLanguageName();
    public void realmSet$cityDefaultLanguageName(String cityName);

    public String realmGet$countryCode();
    public void realmSet$countryCode(String countryCode);

    public String realmGet$countryName();
    public void realmSet$countryName(String countryName);

    public String realmGet$countryDefaultLanguageName();
    public void realmSet$countryDefaultLanguageName(String countryName);

    /**
     * This is a RealmList column, so the setter replaces the whole list of terminal objects rather
     * than adding a single element.
     */
    public RealmList<DbGpsTerminalModel> realmGet$terminal();
    public void realmSet$terminal(RealmList<DbGpsTerminalModel> terminal);

    /**
     * The linked country object is a separate column from the flat countryCode, countryName and
     * countryDefaultLanguageName strings above.
     */
    public DbGpsCountryModel realmGet$country();
    public void realmSet$country(DbGpsCountryModel country);

    public DbGpsCityModel realmGet$city();
    public void realmSet$city(DbGpsCityModel city);
}
