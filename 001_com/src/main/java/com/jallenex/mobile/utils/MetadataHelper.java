/*
 * Gives static access to the app's metadata maps (airports, cities, countries, airlines, contact
 * numbers, OD pairs, travel bubbles and restrictions), the app config, localization, login data
 * and the saved booking. Each map getter returns a cached static field on CXMobileApplication when
 * it is set. Otherwise it loads the map through DataManager for the current language code, caches
 * a non-null result, and returns a new uncached empty HashMap when loading yields null, so the
 * next call tries again. City and country maps are derived from the airport details through
 * AirportInfoManager. The booking is stored as JSON in Realm and also kept as an in-memory copy.
 */
package com.jallenex.mobile.utils;

import com.jallenex.mobile.CXMobileApplication;
import com.jallenex.mobile.core.AppCore;
import com.jallenex.mobile.core.data.CityModel;
import com.jallenex.mobile.core.data.CountryModel;
import com.jallenex.mobile.core.data.LocalizationModel;
import com.jallenex.mobile.core.data.MetadataAirlineDetailModel;
import com.jallenex.mobile.core.data.MetadataAirportDetailModel;
import com.jallenex.mobile.core.data.MetadataContactNumberModel;
import com.jallenex.mobile.core.data.MetadataDestinationModel;
import com.jallenex.mobile.core.data.MetadataTravelBubbleModel;
import com.jallenex.mobile.core.data.MetadataTravelRestrictionModel;
import com.jallenex.mobile.core.data.SelectorModel;
import com.jallenex.mobile.core.data.TravelBubbleDetailModel;
import com.jallenex.mobile.core.data.TravelBubbleModel;
import com.jallenex.mobile.core.data.TravelRestrictionModel;
import com.jallenex.mobile.core.data.DataManager;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.core.utils.user.LoginDataModel;
import com.jallenex.mobile.dataModel.database.DbViewBookingModel;
import com.jallenex.mobile.dataModel.metadata.AppConfigModel;
import com.jallenex.mobile.dataModel.viewBooking.ViewBookingModel;
import com.jallenex.mobile.manager.AirportInfoManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MetadataHelper {
    /**
     * Codes returned by getEquipmentType; any value that is not matched as bus, ferry or train
     * counts as aircraft.
     */
    public static final int EQUIPMENT_TYPE_BUS = 0;
    public static final int EQUIPMENT_TYPE_TRAIN = 1;
    public static final int EQUIPMENT_TYPE_AIRCRAFT = 2;
    public static final int EQUIPMENT_TYPE_FERRY = 3;

    /**
     * Looks up airport codes before country codes, so a code found in both maps gives the
     * airport's country name. A code found in neither map is returned unchanged.
     */
    public static String resolveCountryName(String code) {
        if (getAirlineInfoMap() != null && getAirportInfoMap() != null && getCityInfoMap() != null) {
            if (getAirportInfoMap().get(code) != null) {
                code = getAirportInfoMap().get(code).getCountry().getName();
            } else if (getCountryInfoMap().get(code) != null) {
                code = getCountryInfoMap().get(code).getName();
            }

        }
        return code;
    }

    /**
     * Bus and ferry are matched case-insensitively before the train check; everything else falls
     * through to aircraft.
     */
    public static int getEquipmentType(String equipment) {
        if (equipment.toLowerCase().equals("bus")) {
            return EQUIPMENT_TYPE_BUS;
        } else if (equipment.toLowerCase().equals("ferry")) {
            return EQUIPMENT_TYPE_FERRY;
        } else {
            // Train names come from the localized "common.transportTrainSelector" selector list,
            // and each name is compared case-insensitively under Locale.ROOT.
            List<SelectorModel> trainTypes = LocalizationLookup.getSelectors2("common.transportTrainSelector");
            for (SelectorModel trainType : trainTypes) {
                if (trainType.getValue().toLowerCase(Locale.ROOT).equals(equipment.toLowerCase(Locale.ROOT)) ||
                    equipment.toLowerCase(Locale.ROOT).equals("train")) {
                    return EQUIPMENT_TYPE_TRAIN;
                }
            }
            return EQUIPMENT_TYPE_AIRCRAFT;
        }
    }

    /**
     * The language code is read only when the map is loaded; nothing in this class resets the
     * cached map afterwards.
     */
    public static Map<String, MetadataAirportDetailModel> getAirportInfoMap() {
        if (CXMobileApplication.airportInfoMap != null){
            return CXMobileApplication.airportInfoMap;
        }

        Map<String, MetadataAirportDetailModel> newAirportInfoMap = DataManager.Companion.getAirportDetails(CXMobileApplication.getAppContext(), CxUtils.getLanguageCode());
        if(newAirportInfoMap != null){
            CXMobileApplication.airportInfoMap = newAirportInfoMap;
            return CXMobileApplication.airportInfoMap;
        } else {
            // The empty map is not stored, so a later call loads again instead of keeping the
            // empty result.
            return new HashMap<>();
        }
    }

    public static AppConfigModel getAppConfig() {
        if (CXMobileApplication.appConfigModel != null) {
            return CXMobileApplication.appConfigModel;
        }
        // The file name includes the language code, so code "en" loads "APPCONFIG_en.json". A null
        // parse returns a new default AppConfigModel, which is not cached.
        AppConfigModel newAppConfigModel = DataManager.Companion.loadJson(CXMobileApplication.getAppContext(),
                "APPCONFIG_" + CxUtils.getLanguageCode() + ".json",
                new TypeToken<AppConfigModel>() {
                }.getType());

        if(newAppConfigModel != null) {
            CXMobileApplication.appConfigModel = newAppConfigModel;
            return CXMobileApplication.appConfigModel;
        } else {
            return new AppConfigModel();
        }
    }

    /**
     * Groups the airport details by city through AirportInfoManager.mapCities, which loads the
     * airport data a second time apart from getAirportInfoMap's cache.
     */
    public static Map<String, CityModel> getCityInfoMap() {
        if (CXMobileApplication.cityInfoMap != null){
            return CXMobileApplication.cityInfoMap;
        }

        Map<String, CityModel> newCityInfoMap = AirportInfoManager.mapCities(DataManager.Companion.getAirportDetails(CXMobileApplication.getAppContext(), CxUtils.getLanguageCode()));
        if(newCityInfoMap != null){
            CXMobileApplication.cityInfoMap = newCityInfoMap;
            return CXMobileApplication.cityInfoMap;
        }
        return new HashMap<>();
    }

    /**
     * Same caching rule as the airport map: a non-null load is stored, a null load gives an
     * uncached empty map.
     */
    public static Map<String, MetadataContactNumberModel> getContactNumberInfoMap() {
        if (CXMobileApplication.contactNumberInfoMap != null){
            return CXMobileApplication.contactNumberInfoMap;
        }

        Map<String, MetadataContactNumberModel> newContactNumberInfoMap = DataManager.Companion.getContactNumbers(CXMobileApplication.getAppContext(), CxUtils.getLanguageCode());
        if(newContactNumberInfoMap != null){
            CXMobileApplication.contactNumberInfoMap = newContactNumberInfoMap;
            return CXMobileApplication.contactNumberInfoMap;
        }
        return new HashMap<>();
    }

    /**
     * Built from the airport details through AirportInfoManager.mapCountries; resolveCountryName
     * uses it when a code is not an airport.
     */
    public static Map<String, CountryModel> getCountryInfoMap() {
        if (CXMobileApplication.countryInfoMap != null){
            return CXMobileApplication.countryInfoMap;
        }

        Map<String, CountryModel> newCountryInfoMap = AirportInfoManager.mapCountries(DataManager.Companion.getAirportDetails(CXMobileApplication.getAppContext(), CxUtils.getLanguageCode()));
        if(newCountryInfoMap != null){
            CXMobileApplication.countryInfoMap = newCountryInfoMap;
            return CXMobileApplication.countryInfoMap;
        }
        return new HashMap<>();
    }

    /**
     * Passes the request to the AppCore singleton; this class keeps no cache of its own for it.
     */
    public static LocalizationModel getLocalization() {
        return AppCore.Companion.getInstance().getLocalizationModel();
    }

    /**
     * Reads from AppPreferences on every call; saveLoginData writes to the same store.
     */
    public static LoginDataModel getLoginData() {
        return AppPreferences.getLoginData(CXMobileApplication.getAppContext());
    }

    /**
     * Loaded for the current language code and cached after the first non-null load.
     */
    public static Map<String, MetadataDestinationModel> getOdPairMap() {
        if (CXMobileApplication.odPairMap != null){
            return CXMobileApplication.odPairMap;
        }

        Map<String, MetadataDestinationModel> newOdPairMap = DataManager.Companion.getOdPairs(CXMobileApplication.getAppContext(), CxUtils.getLanguageCode());
        if(newOdPairMap != null){
            CXMobileApplication.odPairMap = newOdPairMap;
            return CXMobileApplication.odPairMap;
        }
        return new HashMap<>();
    }

    /**
     * Unlike the other maps, an empty cached map is also reloaded, so a travel-bubble map that
     * loaded empty is fetched again on the next call.
     */
    public static Map<String, MetadataTravelBubbleModel> getTravelBubbleInfoMap() {
        if (CXMobileApplication.travelBubbleInfoMap != null && !CXMobileApplication.travelBubbleInfoMap.isEmpty()){
            return CXMobileApplication.travelBubbleInfoMap;
        }

        Map<String, MetadataTravelBubbleModel> newTravelBubbleInfoMap = DataManager.Companion.getTravelBubbles(CXMobileApplication.getAppContext(), CxUtils.getLanguageCode());
        if(newTravelBubbleInfoMap != null){
            CXMobileApplication.travelBubbleInfoMap = newTravelBubbleInfoMap;
            return CXMobileApplication.travelBubbleInfoMap;
        }
        return new HashMap<>();
    }

    /**
     * Cached after the first non-null load, even when that map is empty.
     */
    public static Map<String, MetadataTravelRestrictionModel> getTravelRestrictionInfoMap() {
        if (CXMobileApplication.travelRestrictionInfoMap != null) {
            return CXMobileApplication.travelRestrictionInfoMap;
        }

        Map<String, MetadataTravelRestrictionModel> newTravelRestrictionInfoMap = DataManager.Companion.getTravelRestrictions(CXMobileApplication.getAppContext(), CxUtils.getLanguageCode());
        if(newTravelRestrictionInfoMap != null){
            CXMobileApplication.travelRestrictionInfoMap = newTravelRestrictionInfoMap;
            return CXMobileApplication.travelRestrictionInfoMap;
        }

        return new HashMap<>();
    }

    /**
     * Returns the items under the "travelRestriction" key, or a new empty list when that entry is
     * missing.
     */
    public static List<TravelRestrictionModel> getTravelRestrictions() {
        if (getTravelRestrictionInfoMap().get("travelRestriction") == null) {
            return new ArrayList<>();
        }
        return getTravelRestrictionInfoMap().get("travelRestriction").getItems();
    }

    /**
     * Loads the booking from Realm once and caches it. When nothing is stored, an empty
     * ViewBookingModel is cached, so later calls skip Realm until saveViewBooking replaces it or
     * clearViewBooking resets it.
     */
    public static ViewBookingModel getViewBookingModel() {
        if (CXMobileApplication.viewBookingModel == null) {
            ViewBookingModel viewBookingModel = null;
            Realm realm = Realm.getDefaultInstance();
            DbViewBookingModel dbViewBookingModel = realm.where(DbViewBookingModel.class).d();
            if(dbViewBookingModel != null) {
                dbViewBookingModel = realm.a(dbViewBookingModel);
                // The booking is parsed by Gson into a plain object from the stored JSON, so it
                // stays usable after the Realm instance is closed below.
                viewBookingModel = new Gson().fromJson(dbViewBookingModel.getViewBookingModelJson(), ViewBookingModel.class);
            }
            realm.close();
            if(viewBookingModel != null){
                CXMobileApplication.viewBookingModel = viewBookingModel;
            } else {
                CXMobileApplication.viewBookingModel = new ViewBookingModel();
            }
        }
        return CXMobileApplication.viewBookingModel;
    }

    /**
     * Same load-and-cache pattern as the other maps, keyed by the current language code at load
     * time.
     */
    public static Map<String, MetadataAirlineDetailModel> getAirlineInfoMap() {
        if (CXMobileApplication.airlineInfoMap != null) {
            return CXMobileApplication.airlineInfoMap;
        }

        Map<String, MetadataAirlineDetailModel> newAirlineInfoMap = DataManager.Companion.getAirlineDetails(CXMobileApplication.getAppContext(), CxUtils.getLanguageCode());
        if(newAirlineInfoMap != null) {
            CXMobileApplication.airlineInfoMap = newAirlineInfoMap;
            return CXMobileApplication.airlineInfoMap;
        }

        return new HashMap<>();
    }

    /**
     * Returns null when there is no bubble data or the "travelBubbles" list is empty; otherwise it
     * scans that list for the first entry whose origin and destination codes both equal the
     * arguments.
     */
    public static TravelBubbleDetailModel getTravelBubbleDetail(String oc, String dc) {
        if ((getTravelBubbleInfoMap() == null) ||
            (getTravelBubbleInfoMap().isEmpty()) ||
            (getTravelBubbleInfoMap().get("travelBubbles").getBubbleList().isEmpty())) {
            return null;
        }

        final List<TravelBubbleModel> bubbles = getTravelBubbleInfoMap().get("travelBubbles").getBubbleList();
        for (int index = 0; index < bubbles.size(); index++) {
            final TravelBubbleModel travelBubbleModel = bubbles.get(index);
            // String.equals is case-sensitive, so "hkg" does not match a stored "HKG".
            if (travelBubbleModel.getOriginalCode().equals(oc) && travelBubbleModel.getDestinationCode().equals(dc)) {
                return travelBubbleModel.getBubbleDetails();
            }
        }
        return null;
    }

    /**
     * Writes the booking to Realm as JSON and then points the in-memory copy at the same object,
     * so getViewBookingModel returns it without reading Realm.
     */
    public static void saveViewBooking(ViewBookingModel viewBookingModel) {
        // Serialised before the transaction, so the transaction body only stores the finished
        // string.
        final String jsonString = new Gson().toJson(viewBookingModel);
        RealmManager.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                DbViewBookingModel dbViewBookingModel = new DbViewBookingModel();
                dbViewBookingModel.setViewBookingModelJson(jsonString);
                realm.b(dbViewBookingModel);
            }
        });
        CXMobileApplication.viewBookingModel = viewBookingModel;
    }

    /**
     * Runs a Realm transaction on the stored booking and then resets the in-memory copy to null,
     * so the next getViewBookingModel call reads Realm again.
     */
    public static void clearViewBooking() {
        RealmManager.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.where(DbViewBookingModel.class).c().a();
            }
        });
        CXMobileApplication.viewBookingModel = null;
    }

    /**
     * Stores the login data in AppPreferences, the same store getLoginData reads from.
     */
    public static void saveLoginData(LoginDataModel loginDataModel) {
        AppPreferences.saveLoginData(CXMobileApplication.getAppContext(), loginDataModel);
    }

    /** The forms the screens call these maps by. */
    public static Map<String, MetadataAirportDetailModel> getAirportMap() {
        return getAirportInfoMap();
    }

    public static Map<String, MetadataAirportDetailModel> getAirportDetails() {
        return getAirportInfoMap();
    }

    public static Map<String, MetadataAirlineDetailModel> getAirlineDetails() {
        return getAirlineInfoMap();
    }

    public static Map<String, MetadataContactNumberModel> getContactNumberMap() {
        return getContactNumberInfoMap();
    }
}
