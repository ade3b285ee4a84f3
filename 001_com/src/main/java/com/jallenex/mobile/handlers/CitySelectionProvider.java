package com.jallenex.mobile.handlers;

import com.jallenex.mobile.core.data.MetadataAirportDetailModel;
import com.jallenex.mobile.core.data.MetadataDestinationModel;
import com.jallenex.mobile.dataModel.common.CitySelectionModel;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.MetadataHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Builds airport choices from the metadata origin/destination and airport maps. Result maps keep
 * the iteration order of their source.
 */
public class CitySelectionProvider {

    /**
     * Filter the specified airports using the specified origin.
     * @param origin     if non-empty, only airports with direct flights from the specified origin are allowed.
     * @param odPairMap  origin/destination pairs.
     * @param airportMap all airports.
     * @return the filtered airports.
     */
    public Map<String, MetadataAirportDetailModel> filterAirportsForOrigin(
            final String origin,
            final Map<String, MetadataDestinationModel> odPairMap,
            final Map<String, MetadataAirportDetailModel> airportMap) {
        // Check input.
        if (odPairMap == null || airportMap == null) {
            // Null inputs give an empty map, never null.
            return new LinkedHashMap<>();
        }

        // With no origin, every origin key is offered. Keys without airport details are dropped.
        if (CxUtils.isEmpty(origin)) {
            Set<String> destinations = odPairMap.keySet();
            Map<String, MetadataAirportDetailModel> airports = new LinkedHashMap<>();

            for (String iterator : destinations) {
                if (airportMap.get(iterator) != null)
                    airports.put(iterator, airportMap.get(iterator));
            }
            return airports;
        }

        // An unknown origin gives an empty map. A known origin's destination list must be
        // non-null.
        MetadataDestinationModel m = odPairMap.get(origin);
        if (m != null) {
            List<String> destinations = m.getDestinations();
            Map<String, MetadataAirportDetailModel> airports = new LinkedHashMap<>();

            for (String iterator : destinations) {
                if (airportMap.get(iterator) != null){
                    airports.put(iterator, airportMap.get(iterator));
                }
            }
            return airports;
        } else {
            return new LinkedHashMap<>();
        }
    }

    /**
     * Get a list of city selection models for the specified origin.
     * @param origin     if non-empty, only airports with direct flights from
     *                   the specified origin are included in the result.
     * @return the list of city selection models for the specified origin.
     */
    public List<CitySelectionModel> getCitySelectionsForOrigin(final String origin) {
        return toCitySelectionModels(getAirportsForOrigin(origin));
    }

    /**
     * Get the airports for the specified origin.
     * @param origin if non-empty, only airports with direct flights from
     *               the specified origin are included in the result.
     * @return the airports for the specified origin.
     */
    public Map<String, MetadataAirportDetailModel> getAirportsForOrigin(final String origin) {
        return filterAirportsForOrigin(origin,
                MetadataHelper.getOdPairMap(), MetadataHelper.getAirportInfoMap());
    }

    /**
     * Null input returns null; an empty map gives an empty list. Each entry needs non-null
     * airport, city and country.
     */
    public List<CitySelectionModel> toCitySelectionModels(Map<String, MetadataAirportDetailModel> airportInfos) {
        if (airportInfos == null) {
            return null;
        }

        List<CitySelectionModel> items = new ArrayList<>();

        for (Map.Entry<String, MetadataAirportDetailModel> entry : airportInfos.entrySet()) {
            MetadataAirportDetailModel airportDetailModel = entry.getValue();
            CitySelectionModel citySelectionModel = new CitySelectionModel();

            citySelectionModel.setAirportCode(entry.getKey());
            citySelectionModel.setAirportShortName(airportDetailModel.getAirport().getShortName());
            citySelectionModel.setCityName(airportDetailModel.getCity().getName());
            citySelectionModel.setCountryName(airportDetailModel.getCountry().getName());

            items.add(citySelectionModel);
        }

        // sort the list by city name, ignoring case
        Collections.sort(items, new Comparator<CitySelectionModel>() {
            @Override
            public int compare(CitySelectionModel t1, CitySelectionModel t2) {
                return t1.getCityName().compareToIgnoreCase(t2.getCityName());
            }
        });
        return items;
    }

}
