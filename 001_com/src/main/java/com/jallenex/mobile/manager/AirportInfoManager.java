/*
 * Serves the airport detail map for one language through the superclass cache flow, either from
 * the metadata API or from the local copy. publish stores that map and two lookups built from it,
 * one for cities and one for countries, in static application fields. All three therefore come
 * from the same cache snapshot. Both mappers are static, so they can be called on any airport map.
 */
package com.jallenex.mobile.manager;

import com.jallenex.mobile.CXMobileApplication;
import com.jallenex.mobile.api.MetadataService2;
import com.jallenex.mobile.core.data.CityModel;
import com.jallenex.mobile.core.data.CountryModel;
import com.jallenex.mobile.core.data.DataManager;
import com.jallenex.mobile.core.data.DataType;
import com.jallenex.mobile.core.data.MetadataAirportDetailModel;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.RetrofitFactory;

import java.util.HashMap;
import java.util.Map;

import org.jdeferred.Deferred;

public class AirportInfoManager extends CachedDataManager<Map<String, MetadataAirportDetailModel>>{
    private static final DataType dataType = DataType.AIRPORT;

    private static AirportInfoManager instance = new AirportInfoManager();

    @Override
    protected void fetchRemote(Deferred d, final String lang) {
        // When the device is offline the deferred is rejected with no request sent.
        if(!CxUtils.checkNetworkAvailable(CXMobileApplication.getContext())) {
            d.reject(new Exception("No Network"));
            return;
        }

        RetrofitFactory.getMetaApi(CXMobileApplication.getContext()).create(MetadataService2.class)
                .getAirportDetails("v1", lang, getStoredValue(dataType, lang))
                .enqueue(new DeferredCallback<>(dataType, d, lang));
    }

    /**
     * Reads with the lang argument.
     */
    @Override
    protected Map<String, MetadataAirportDetailModel> loadLocal(String lang) {
        return DataManager.Companion.getAirportDetails(CXMobileApplication.getContext(), lang);
    }

    @Override
    public void publish(){
        CXMobileApplication.airportInfoMap = cache;
        // The derived maps are rebuilt from the cache on every publish, so they always follow the
        // latest airport map.
        CXMobileApplication.cityInfoMap = mapCities(cache);
        CXMobileApplication.countryInfoMap = mapCountries(cache);
    }

    /**
     * Builds a map from city code to city by walking every airport. Airports that share a city
     * collapse into one entry, and the last one iterated wins. For example, two airports in city X
     * give a single key X. A null input returns null, and an empty map returns an empty map.
     */
    public static Map<String, CityModel> mapCities(Map<String, MetadataAirportDetailModel> airportMap){
        if(airportMap == null){ return null; }

        Map<String, CityModel> cityMap = new HashMap<>();
        for(Map.Entry<String, MetadataAirportDetailModel> entry : airportMap.entrySet()) {
            MetadataAirportDetailModel detail = entry.getValue();
            cityMap.put(detail.getCity().getCode(), detail.getCity());
        }

        return cityMap;
    }


    /**
     * Keys each country by the airport's city code, not by a country code, so callers look up a
     * country through a city code. Like mapCities, it returns null for null input, and where
     * several airports share a city the last one seen wins.
     */
    public static Map<String, CountryModel> mapCountries(Map<String, MetadataAirportDetailModel> airportMap){
        if(airportMap == null){ return null; }

        Map<String, CountryModel> countryMap = new HashMap<>();
        for(Map.Entry<String, MetadataAirportDetailModel> entry : airportMap.entrySet()) {
            MetadataAirportDetailModel detail = entry.getValue();
            countryMap.put(detail.getCity().getCode(), detail.getCountry());
        }

        return countryMap;
    }



    public static AirportInfoManager getInstance(){
        return instance;
    }
}
