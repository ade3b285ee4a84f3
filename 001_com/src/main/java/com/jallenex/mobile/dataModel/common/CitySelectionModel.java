/*
 * A row in the airport picker: it holds an airport code, city, short airport name and country,
 * formats them with the typed keyword highlighted, and sorts rows by city name.
 */
package com.jallenex.mobile.dataModel.common;

import androidx.annotation.NonNull;

import com.jallenex.mobile.utils.CxUtils;

public class CitySelectionModel implements Comparable<CitySelectionModel> {
    private String airportCode;
    private String cityName;
    private String airportShortName;
    private String countryName;

    public CitySelectionModel() {
    }

    public String getAirportCode() {
        return airportCode;
    }

    public String getAirportShortName() {
        return airportShortName;
    }

    public String getCityName() {
        return cityName;
    }

    /**
     * Each of name, short name and country becomes an empty string when it is null before
     * highlighting. The airport code is not checked for null, and every plus sign is removed from
     * its highlighted form. The layout is "city, short name (code), country", so with no match A,
     * B, C, D gives "A, B (C), D".
     */
    public String getCitySelectionItemString(String keywordInput) {
        String name;
        String shortName;
        String country;
        String codeStr;
        if (getCityName() == null) {
            name = "";
        } else {
            name = CxUtils.highlightKeyword(keywordInput, getCityName());
        }
        if (getAirportShortName() == null) {
            shortName = "";
        } else {
            shortName = CxUtils.highlightKeyword(keywordInput, getAirportShortName());
        }
        if (getCountryName() == null) {
            country = "";
        } else {
            country = CxUtils.highlightKeyword(keywordInput, getCountryName());
        }
        codeStr = CxUtils.highlightKeyword(keywordInput, getAirportCode()).replace("+", "");
        return String.format("%s, %s (%s), %s", name, shortName, codeStr, country);
    }

    public String getCountryName() {
        return countryName;
    }

    public void setAirportCode(String airportCode) {
        this.airportCode = airportCode;
    }

    public void setAirportShortName(String airportShortName) {
        this.airportShortName = airportShortName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public CitySelectionModel(String airportCode, String cityName, String airportShortName, String countryName) {
        this.airportCode = airportCode;
        this.cityName = cityName;
        this.airportShortName = airportShortName;
        this.countryName = countryName;
    }

    /**
     * Uses String.compareTo, which is case-sensitive and works on char values, on city names only.
     * Both city names must be non-null, or a NullPointerException is thrown. Rows in the same city
     * compare as 0 whatever their airport.
     */
    @Override
    public int compareTo(@NonNull CitySelectionModel citySelectionModel) {
        return getCityName().compareTo(citySelectionModel.getCityName());
    }
}
