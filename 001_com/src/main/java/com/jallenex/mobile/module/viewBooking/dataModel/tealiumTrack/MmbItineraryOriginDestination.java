/*
 * Resolves an airport code into the airport, city code, city name and country code used in
 * tracking output. The lookup happens only in the constructor; each setter afterwards replaces a
 * single field on its own.
 */
package com.jallenex.mobile.module.viewBooking.dataModel.tealiumTrack;

import com.jallenex.mobile.core.data.MetadataAirportDetailModel;
import com.jallenex.mobile.utils.MetadataHelper;

import java.io.Serializable;

public class MmbItineraryOriginDestination implements Serializable {
    private String airport;
    private String city;
    private String city_name;
    private String country;

    public MmbItineraryOriginDestination(String airport) {
        // The code must be a key of the airport info map, and its entry must carry a city and a
        // country: the lines below dereference all three without a check and throw
        // NullPointerException otherwise.
        MetadataAirportDetailModel airportDetailModel = MetadataHelper.getAirportInfoMap().get(airport);
        this.airport = airport;
        this.city = airportDetailModel.getCity().getCode();
        this.city_name = airportDetailModel.getCity().getName();
        this.country = airportDetailModel.getCountry().getCode();
    }

    public String getAirport() {
        return this.airport;
    }

    public String getCity() {
        return this.city;
    }

    public String getCity_name() {
        return this.city_name;
    }

    public String getCountry() {
        return this.country;
    }

    public void setAirport(String airport) {
        this.airport = airport;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
