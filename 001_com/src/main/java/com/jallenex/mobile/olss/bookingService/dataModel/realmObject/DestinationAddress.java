/*
 * Holds a postal address as separate city, country, state, street and zip strings plus an unlocked
 * flag, stored through the io.realm base RealmObject and serializable with Java serialization. Public
 * accessors delegate to the realmGet$ and realmSet$ methods that implement com_jallenex_mobile_olss_bookingService_dataModel_realmObject_DestinationAddressRealmProxyInterface. An overriding
 * subclass, the RealmObjectProxy case handled in the constructor, therefore controls the actual reads and
 * writes. Nothing is formatted, trimmed or checked; each part is kept exactly as set.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_jallenex_mobile_olss_bookingService_dataModel_realmObject_DestinationAddressRealmProxyInterface;

import java.io.Serializable;

public class DestinationAddress extends RealmObject implements Serializable, com_jallenex_mobile_olss_bookingService_dataModel_realmObject_DestinationAddressRealmProxyInterface {
    /**
     * Kept fixed so previously serialized addresses still deserialize; a different value makes
     * them fail with InvalidClassException.
     */
    private static final long serialVersionUID = -5603765628658156015L;

    private String city;
    private String countryCode;
    /**
     * State code and state name are stored independently; setting one never fills in or clears the
     * other.
     */
    private String stateCode;
    private String stateName;
    private String street;
    /**
     * Defaults to false until setUnlocked is called, and nothing in this class ties it to the
     * other fields.
     */
    private boolean unlocked;
    private String zipCode;

    public DestinationAddress() {
        // Realm proxies set up their object context on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getCity() {
        return realmGet$city();
    }

    public String getCountryCode() {
        return realmGet$countryCode();
    }

    public String getStateCode() {
        return realmGet$stateCode();
    }

    public String getStateName() {
        return realmGet$stateName();
    }

    public String getStreet() {
        return realmGet$street();
    }

    public String getZipCode() {
        return realmGet$zipCode();
    }

    /**
     * Boolean read through realmGet$unlocked, paired with setUnlocked under the is/set bean
     * convention.
     */
    public boolean isUnlocked() {
        return realmGet$unlocked();
    }

    public void setCity(String city) {
        this.realmSet$city(city);
    }

    public void setCountryCode(String countryCode) {
        this.realmSet$countryCode(countryCode);
    }

    public void setStateCode(String stateCode) {
        this.realmSet$stateCode(stateCode);
    }

    public void setStateName(String stateName) {
        this.realmSet$stateName(stateName);
    }

    public void setStreet(String street) {
        this.realmSet$street(street);
    }

    public void setUnlocked(boolean unlocked) {
        this.realmSet$unlocked(unlocked);
    }

    public void setZipCode(String zipCode) {
        this.realmSet$zipCode(zipCode);
    }

    /**
     * Direct field accessors; these are the only methods that read or write the fields, and every
     * public accessor reaches them through virtual dispatch.
     */
    @Override
    public String realmGet$city() {
        return this.city;
    }

    @Override
    public String realmGet$countryCode() {
        return this.countryCode;
    }

    @Override
    public String realmGet$stateCode() {
        return this.stateCode;
    }

    @Override
    public String realmGet$stateName() {
        return this.stateName;
    }

    @Override
    public String realmGet$street() {
        return this.street;
    }

    @Override
    public boolean realmGet$unlocked() {
        return this.unlocked;
    }

    @Override
    public String realmGet$zipCode() {
        return this.zipCode;
    }

    @Override
    public void realmSet$city(String city) {
        this.city = city;
    }

    @Override
    public void realmSet$countryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    @Override
    public void realmSet$stateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    @Override
    public void realmSet$stateName(String stateName) {
        this.stateName = stateName;
    }

    @Override
    public void realmSet$street(String street) {
        this.street = street;
    }

    @Override
    public void realmSet$unlocked(boolean unlocked) {
        this.unlocked = unlocked;
    }

    @Override
    public void realmSet$zipCode(String zipCode) {
        this.zipCode = zipCode;
    }
}
