/*
 * Holds a destination address as six strings with matching getters and setters and no validation.
 * Values are stored exactly as given, and a field that was never set returns null. The state is
 * held twice, as a code and as a name. The class does not keep the two consistent, so a caller
 * that changes one must set the other as well.
 */
package com.jallenex.mobile.dataModel.travelDocument;

import java.io.Serializable;

/** A passenger's address at the destination, as the travel document form fills it. */
public class TravelDocDestAddressModel implements Serializable {
    private String street;
    private String city;
    private String stateCode;
    private String stateName;
    private String zipCode;
    private String countryCode;

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getStateCode() {
        return stateCode;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }
}
